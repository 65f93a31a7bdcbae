/* Stand-in for the UC game SDK's paid order (see cn.uc.gamesdk.UCGameSDK). */
package cn.uc.gamesdk.info;

public class OrderInfo {

	private final String orderId;

	private final float orderAmount;

	public OrderInfo(String orderId, float orderAmount) {
		this.orderId = orderId;
		this.orderAmount = orderAmount;
	}

	@Override
	public String toString() {
		return "order " + orderId + " amount=" + orderAmount;
	}
}
