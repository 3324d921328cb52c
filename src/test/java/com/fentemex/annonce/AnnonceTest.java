/*
 * Drives the alert command through a mocked proxy: a real PluginManager dispatches the commands
 * that Annonce's onEnable registers, and Mockito checks what each of two mock players receives.
 */
package com.fentemex.annonce;

import static org.mockito.Mockito.*;

import java.util.List;
import net.md_5.bungee.BungeeCord;
import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.ProxyServer;
import net.md_5.bungee.api.Title;
import net.md_5.bungee.api.chat.TextComponent;
import net.md_5.bungee.api.connection.ProxiedPlayer;
import net.md_5.bungee.api.plugin.PluginManager;

public class AnnonceTest {

	public void testAlert() {
		// Deep stubs make proxy.createTitle() return the same mock Title on every call, so the
		// Title fetched later is the one the command set up.
		BungeeCord proxy = mock(BungeeCord.class, RETURNS_DEEP_STUBS);
		ProxyServer.setInstance(proxy);
		PluginManager manager = new PluginManager(proxy);
		when(proxy.getPluginManager()).thenReturn(manager);
		ProxiedPlayer sender = mock(ProxiedPlayer.class), other = mock(ProxiedPlayer.class);
		when(sender.hasPermission("alertperm")).thenReturn(true);
		when(sender.getDisplayName()).thenReturn("Bob");
		when(proxy.getPlayers()).thenReturn(List.of(sender, other));
		// A mock that calls real methods runs onEnable without running any Annonce constructor.
		mock(Annonce.class, CALLS_REAL_METHODS).onEnable();

		// With no argument, only the sender gets the usage message, and the other player must see
		// no calls at all.
		manager.dispatchCommand(sender, "alert");
		verify(sender).sendMessage(new TextComponent("§c Incorrect argument ! : /alert [text]"));
		verifyNoInteractions(other);

		// The &a code becomes §a in the title, action bar and chat line, and the subtitle carries
		// the sender's display name.
		manager.dispatchCommand(sender, "alert &ahello all");
		Title title = proxy.createTitle();
		verify(title).title(new TextComponent("§ahello all"));
		verify(title).subTitle(new TextComponent("§eBob"));
		// Both players, the sender included, must receive all three forms of the alert.
		for (ProxiedPlayer p : List.of(sender, other)) {
			verify(p).sendTitle(title);
			verify(p).sendMessage(ChatMessageType.ACTION_BAR, new TextComponent("§ahello all"));
			verify(p).sendMessage(new TextComponent("§f[§cAlert§f] §ahello all"));
		}
	}
}
