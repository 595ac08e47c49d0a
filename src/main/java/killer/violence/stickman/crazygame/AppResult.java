/*
 * Holds five string labels for outcomes: success, failure, none, exit and error.
 */
package killer.violence.stickman.crazygame;

public class AppResult {
	public String ResSUCC="Success";
	public String ResFAIL="Fail";
	public String ResNone="None";
	public String ResExit="Exit";
	public String ResError="Error";

	
	
}
