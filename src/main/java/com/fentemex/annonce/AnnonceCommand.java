/*
 * Handles the alert command: it joins a player's arguments into one message and shows that message
 * to every connected player as a title, an action bar and a chat line.
 */
package com.fentemex.annonce;

import net.md_5.bungee.BungeeCord;
import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.CommandSender;
import net.md_5.bungee.api.Title;
import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.Command;

public class AnnonceCommand extends Command {

	public AnnonceCommand() {
		// The command is named alert and needs the alertperm permission.
		super("alert", "alertperm");
	}

	@Override
	public void execute(CommandSender sender, String[] args) {
		
		// Senders that are not players, such as the console, get no reply and nothing is
		// broadcast.
		if (!(sender instanceof ProxiedPlayer)) {
			return;
		}

		final ProxiedPlayer player = (ProxiedPlayer) sender;
		if (args.length == 0) {
			help(player);
			return;
		}
		
		// Rejoins the arguments with single spaces, so [Server, restart] becomes "Server restart".
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < args.length; ++i) {
			if (i > 0) {
				sb.append(' ');
			}
			sb.append(args[i]);
		}
		
		Title t = BungeeCord.getInstance().createTitle();
		// Ampersands become section signs so senders can type colour codes, e.g. &c becomes §c.
		t.title(new TextComponent(sb.toString().replace("&", "§")));
		t.subTitle(new TextComponent("§e"+player.getDisplayName()));
		
		for(ProxiedPlayer p : BungeeCord.getInstance().getPlayers()) {
			p.sendTitle(t);
			p.sendMessage(ChatMessageType.ACTION_BAR, new TextComponent(sb.toString().replace("&", "§")));
			p.sendMessage(new TextComponent("§f[§cAlert§f] "+sb.toString().replace("&", "§")));
		}
		
		
	}
	
	private void help(ProxiedPlayer player) {
		player.sendMessage(new TextComponent("§c Incorrect argument ! : /alert [text]"));
	}

}
