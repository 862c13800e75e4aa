/*
 * A session bean source whose tags, constructor, static method and inner class exercise the
 * session path.
 */
package bank;

/**
 * @ejb.bean name="Teller"
 *           jndi-name="ejb/Account"
 *           type="Stateful"
 */
public abstract class AccountBean implements SessionBean {
	public AccountBean() {
	}

	/**
	 * @ejb.interface view-type="local"
	 */
	public void deposit(String account, int amount) {
	}

	public int balance(String account) {
		return 0;
	}

	public static AccountBean create() {
		return null;
	}

	class Audit {
		void log() {
		}
	}
}
