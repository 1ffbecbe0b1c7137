/*
 * Checks the proxy from ExecutionInvocation by recording the advice's before and after calls and
 * the Target's own calls in one shared list, then asserting the returned values and the exact
 * order of entries.
 */
package com.custom.invocationhandler;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class ExecutionInvocationTest {

	public interface Account {
		int deposit(int cents, String memo);
		String owner();
		void close();
	}

	/**
	 * Both Target and the advice write here; JUnit 4 creates a new test instance for each test, so
	 * the list starts empty.
	 */
	private final List<String> calls = new ArrayList<>();

	class Target implements Account {
		public int deposit(int cents, String memo) {
			calls.add("deposit " + cents + " " + memo);
			return 100 + cents;
		}
		public String owner() {
			calls.add("owner");
			return "ann";
		}
		public void close() {
			throw new IllegalStateException("closed");
		}
	}

	private Account bind() throws Exception {
		return (Account) new ExecutionInvocation(new Target(), new ICurrencyInvocation() {
			public Object before(Object[] args) {
				calls.add("before " + Arrays.toString(args));
				// None of the asserts read the 7: deposit(250, "rent") still returns 350 from
				// Target.
				return 7;
			}
			public void after() {
				calls.add("after");
			}
		}).BindRealInterfaces();
	}

	@Test
	public void callRunsBeforeTargetAfterAndReturnsTargetResult() throws Exception {
		Account account = bind();
		assertEquals(350, account.deposit(250, "rent"));
		assertEquals("ann", account.owner());
		// a no-argument method gives before null args
		assertEquals(Arrays.asList("before [250, rent]", "deposit 250 rent", "after",
				"before null", "owner", "after"), calls);
	}

	@Test
	public void targetExceptionReachesCallerWithoutAfter() throws Exception {
		try {
			bind().close();
			fail();
		} catch (RuntimeException e) {
			// The cause chain is walked because the proxy may wrap the target's exception;
			// afterwards the list holds only before, never after.
			Throwable cause = e;
			while (cause != null && !"closed".equals(cause.getMessage()))
				cause = cause.getCause();
			assertNotNull(cause);
		}
		assertEquals(Arrays.asList("before null"), calls);
	}
}
