package com.lorrito.utility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.lorrito.entity.GameRoleInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class UtilityTest {

	@Test
	public void checkRoleInfoDefaultsMissingAndInvalidFields() {
		GameRoleInfo role = new GameRoleInfo();
		role.setServerID("0");
		role.setServerName("null");
		role.setGameRoleName("");
		role.setGameBalance("-5");
		ParamChecker.checkRoleInfo(role);
		assertEquals("9999", role.getServerID());
		assertEquals("undefine", role.getServerName());
		assertEquals("undefine", role.getGameRoleName());
		assertEquals("1", role.getGameRoleID());
		assertEquals("0", role.getGameBalance());
		assertEquals("0", role.getVipLevel());
		assertEquals("0", role.getGameRoleLevel());

		GameRoleInfo unparsable = new GameRoleInfo();
		unparsable.setServerID("s1");
		unparsable.setGameBalance("很多");
		ParamChecker.checkRoleInfo(unparsable);
		assertEquals("9999", unparsable.getServerID());
		assertEquals("0", unparsable.getGameBalance());

		ParamChecker.checkRoleInfo(null);
	}

	@Test
	public void checkRoleInfoKeepsValidFields() {
		GameRoleInfo role = new GameRoleInfo();
		role.setServerID("12");
		role.setServerName("火星服务器");
		role.setGameRoleName("裁决之剑");
		role.setGameRoleID("1121121");
		role.setGameBalance("5000");
		role.setVipLevel("9");
		role.setGameUserLevel("30");
		ParamChecker.checkRoleInfo(role);
		assertEquals("12", role.getServerID());
		assertEquals("火星服务器", role.getServerName());
		assertEquals("裁决之剑", role.getGameRoleName());
		assertEquals("1121121", role.getGameRoleID());
		assertEquals("5000", role.getGameBalance());
		assertEquals("9", role.getVipLevel());
		assertEquals("30", role.getGameRoleLevel());
	}

	@Test
	public void buildCodeIsTheFixedDefault() {
		assertEquals("9d32e18ea78cf2e5", ParamChecker.buildCode());
	}

	@Test
	public void threadPoolRunsTheRunnableOffTheCallersThread() throws InterruptedException {
		AtomicReference<Thread> ranOn = new AtomicReference<>();
		CountDownLatch done = new CountDownLatch(1);
		ThreadPoolManager.getInstance().execute(() -> {
			ranOn.set(Thread.currentThread());
			done.countDown();
		});
		assertTrue(done.await(5, TimeUnit.SECONDS));
		assertNotSame(Thread.currentThread(), ranOn.get());
	}
}
