/*
 * A message-driven bean listing a second interface beside MessageDrivenBean.
 */
package bank;

public class OrderListenerBean implements MessageDrivenBean, MessageListener {
}
