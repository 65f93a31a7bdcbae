/* Stand-in for the UC game SDK's feature switches (see cn.uc.gamesdk.UCGameSDK). */
package cn.uc.gamesdk.info;

public class FeatureSwitch {

	private final boolean payHistory;

	private final boolean logout;

	public FeatureSwitch(boolean payHistory, boolean logout) {
		this.payHistory = payHistory;
		this.logout = logout;
	}
}
