/* Stand-in for the UC game SDK's error for a float button it cannot make (see UCGameSDK). */
package cn.uc.gamesdk;

public class UCFloatButtonCreateException extends Exception {
}
