/*
 * Static facade that native code calls by this class name. Each method forwards its arguments
 * unchanged to the MOEGAME method of the same name, so all of them depend on a created MOEGAME
 * activity.
 */
package com.ixdezo.moe;

import com.ixdezo.com.uc.MOEGAME;

public class MOE {
  static public String getUUID() { return MOEGAME.getUUID();
  };
  static public String getUSERID() { return MOEGAME.getUSERID();
  };
  public static void Buy(String _No, String _price, String _id, String _name){ MOEGAME.Buy( _No,  _price,  _id,  _name); };
  public static void SetInfo(String _id, String _name, String _level,String _zoneid,String _zonename){  MOEGAME.SetInfo(_id,  _name,  _level, _zoneid, _zonename); };
  public static void playVideo(String name){  MOEGAME.playVideo(name);};
  public static void ExitGame(){ MOEGAME.ExitGame(); };
  public static String GetStr(int _Index){ return MOEGAME.GetStr(_Index);}
}
