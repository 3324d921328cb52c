/*
 * BungeeCord proxy plugin entry point: on enable it keeps itself in a static field and registers
 * the alert command.
 */
package com.fentemex.annonce;

import net.md_5.bungee.BungeeCord;
import net.md_5.bungee.api.plugin.Plugin;

public class Annonce extends Plugin {

	public static Annonce instance;
	
	public void onEnable()
	{
		Annonce.instance = this;
		
		
		BungeeCord.getInstance().getPluginManager().registerCommand(Annonce.instance, new AnnonceCommand());
		
	}
	
}
