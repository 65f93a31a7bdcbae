/* Stand-in for the UC game SDK's game parameters (see cn.uc.gamesdk.UCGameSDK). */
package cn.uc.gamesdk.info;

public class GameParamInfo {

	private int serverId;

	private int gameId;

	private FeatureSwitch featureSwitch;

	public void setServerId(int serverId) {
		this.serverId = serverId;
	}

	public void setGameId(int gameId) {
		this.gameId = gameId;
	}

	public int getGameId() {
		return gameId;
	}

	public void setFeatureSwitch(FeatureSwitch featureSwitch) {
		this.featureSwitch = featureSwitch;
	}
}
