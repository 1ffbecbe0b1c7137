/*
 * Runs a Wallet through a proxy from ExecutionInvocation so that advice printing the arguments and
 * "after" wraps each call to the real CashWallet; main builds the advice, binds it to the target
 * and calls the proxy twice.
 */
import java.util.Arrays;

import com.custom.invocationhandler.ExecutionInvocation;
import com.custom.invocationhandler.ICurrencyInvocation;

// A caller of the library: its own interface, target and advice, called through the proxy.
public class Example {

	public interface Wallet {
		int deposit(int cents, String memo);
		String owner();
	}

	static class CashWallet implements Wallet {
		/**
		 * The balance starts at 100 and persists across calls, so deposit(250, ...) returns 350.
		 */
		private int cents = 100;
		public int deposit(int cents, String memo) { return this.cents += cents; }
		public String owner() { return "ann"; }
	}

	public static void main(String[] args) throws Exception {
		ICurrencyInvocation advice = new ICurrencyInvocation() {
			public Object before(Object[] args) {
				System.out.println("before, args " + Arrays.toString(args));
				return null;
			}
			public void after() { System.out.println("after"); }
		};
		Wallet wallet = (Wallet) new ExecutionInvocation(new CashWallet(), advice).BindRealInterfaces();
		System.out.println("deposit(250, \"rent\") returned " + wallet.deposit(250, "rent"));
		System.out.println("owner() returned " + wallet.owner());
	}
}
