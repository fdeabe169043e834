package kr.drateno.stoneagetokens;

import static org.junit.jupiter.api.Assertions.*;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import kr.drateno.stoneagetokens.api.TokensAPI;
import kr.drateno.stoneagetokens.entity.Profiles;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDeathEvent;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import stubs.LicenseServer;

class TokensPluginTest {

  @TempDir
  File folder;

  Server server;
  TokensPlugin plugin = new TokensPlugin();
  /**
   * Admin holds every Perm id, so no subcommand is refused to it.
   */
  Player admin = new Player("Admin", Arrays.stream(Perm.values()).map(Perm::getId).toArray(String[]::new));
  /**
   * Steve may only use the base command, see his balance and send.
   */
  Player steve = new Player("Steve", "stoneagetokens.basecommand", "stoneagetokens.balance", "stoneagetokens.send");

  // Behind the licence check: what onEnableInner runs once the licence is accepted.
  @BeforeEach
  void activate() {
    // A new Server per test keeps each test's data in its own temp folder.
    Bukkit.setServer(server = new Server(folder));
    plugin.activateAuto();
    server.join(admin);
    server.join(steve);
  }

  String run(Player sender, String line) {
    // The messages are cleared first so the reply holds only this command's messages.
    sender.getMessages().clear();
    server.dispatchCommand(sender, line);
    return told(sender);
  }

  // The messages a player got, without colour codes.
  String told(Player player) {
    return String.join("\n", player.getMessages()).replaceAll("\u00a7.", "");
  }

  @Test
  void bareTokensListsTheSubcommands() {
    String help = run(admin, "tokens");
    for (String sub : "add <player> <amount> [silent=false],balance,remove,reset,send,set,view".split(",")) {
      assertTrue(help.contains("/tokens " + sub));
    }
  }

  @Test
  void addTellsThePlayerUnlessSilent() {
    assertEquals("You have added 5 token(s) to Steve's account.", run(admin, "tokens add Steve 5"));
    assertEquals("You have received 5 token(s).", told(steve));
    // "yes" reads as silent=true, so Steve keeps only the first message, and the balance is 5 + 2
    // = 7.
    run(admin, "tokens add Steve 2 yes");
    assertEquals(1, steve.getMessages().size());
    assertEquals(7, TokensAPI.getPlayerBalance(steve));
  }

  @Test
  void removeSetResetAndView() {
    run(admin, "tokens set Steve 1234 false");
    assertEquals("Your token balance was set to 1,234.", told(steve));
    run(admin, "tokens remove Steve 34");
    // 1234 - 34 = 1200, which is shown with a grouping comma.
    assertEquals("Steve's token balance is: 1,200 token(s).", run(admin, "tokens view Steve"));
    run(admin, "tokens reset Steve");
    assertEquals(0, TokensAPI.getPlayerBalance(steve));
  }

  @Test
  void balanceAndSend() {
    TokensAPI.setPlayer(steve, 10);
    assertEquals("Your token balance is: 10 token(s).", run(steve, "tokens balance"));
    run(steve, "tokens send Admin 4");
    assertEquals("You received 4 token(s) from Steve.", told(admin));
    assertEquals(6, TokensAPI.getPlayerBalance(steve));
    assertEquals(4, TokensAPI.getPlayerBalance(admin));
  }

  @Test
  void joiningCreatesTheProfile() {
    assertEquals(2, Profiles.get().getProfiles().size());
  }

  @Test
  void killsNowAndThenEarnATokenAndDeathsWithNoKillerNone() {
    // 500 deaths with no killer pay nothing, while 500 kills by Steve must pay something but not
    // every time.
    for (int n = 0; n < 500; n++) server.getPluginManager().callEvent(new EntityDeathEvent(new LivingEntity(null)));
    assertEquals(0, TokensAPI.getPlayerBalance(steve));
    for (int n = 0; n < 500; n++) server.getPluginManager().callEvent(new EntityDeathEvent(new LivingEntity(steve)));
    long earned = TokensAPI.getPlayerBalance(steve);
    assertTrue(earned > 0 && earned < 500);
  }

  @Test
  void tokensApi() {
    TokensAPI.setPlayer(steve, 1000);
    TokensAPI.addPlayer(steve, 300);
    TokensAPI.removePlayer(steve, 66);
    assertEquals("1,234", TokensAPI.getFormattedBalance(steve));
    assertTrue(TokensAPI.canAffordPlayer(steve, 1234));
    assertFalse(TokensAPI.canAffordPlayer(steve, 1235));
  }

  @Test
  void balanceAndEditedConfigSurviveARestart() throws Exception {
    TokensAPI.setPlayer(steve, 42);
    plugin.onDisable();
    Path conf = new File(plugin.getDataFolder(), "MConf.json").toPath();
    // This renames the "token" alias to "tk" and rewords the balance message in the saved config;
    // reactivation must read both back with the balance still 42.
    String json = new String(Files.readAllBytes(conf)).replace("\"token\"", "\"tk\"");
    Files.write(conf, json.replace("Your token balance is", "You hold").getBytes());
    plugin.activateAuto();
    assertEquals("You hold: 42 token(s).", run(steve, "tk balance"));
  }

  @Test
  void aRefusedLicenceDisablesThePlugin() throws Exception {
    // A fresh folder and Server mean this plugin's data and command map start empty.
    Bukkit.setServer(server = new Server(new File(folder, "fresh")));
    TokensPlugin refused = new TokensPlugin();
    refused.getDataFolder().mkdirs();
    HttpServer licenceServer = LicenseServer.start();
    String url = "http://127.0.0.1:" + licenceServer.getAddress().getPort() + "/";
    // The key abc is sent to a local licence server that the test expects to refuse it.
    Files.write(new File(refused.getDataFolder(), "license.properties").toPath(), ("key=abc\nserver=" + url).getBytes());
    // This runs onEnable, and the licence check must leave the plugin disabled.
    server.getPluginManager().enablePlugin(refused);
    licenceServer.stop(0);
    assertFalse(refused.isEnabled());
    // No command was registered in this Server, so /tokens is unknown.
    assertEquals("Unknown command. Type \"/help\" for help.", run(admin, "tokens"));
  }

  @Test
  void commandErrorsAreToldToTheSender() {
    assertEquals("You don't have permission to do that.", run(steve, "tokens add Steve 5"));
    assertEquals("No player named \"Nobody\" is online.", run(admin, "tokens add Nobody 5"));
    assertEquals("\"five\" is not a whole number.", run(admin, "tokens add Steve five"));
    assertEquals("Usage: /tokens add <player> <amount> [silent=false]", run(admin, "tokens add Steve"));
    // None of the refused adds changed the balance.
    assertEquals(0, TokensAPI.getPlayerBalance(steve));
  }

  @Test
  void sendRefusesNothingAndMoreThanTheBalance() {
    TokensAPI.setPlayer(steve, 3);
    // 0 and 4 (more than the 3 held) are both refused, and the balance stays untouched.
    assertEquals("The amount you entered is invalid.", run(steve, "tokens send Admin 0"));
    assertEquals("You cannot afford to send 4 token(s) to Admin.", run(steve, "tokens send Admin 4"));
    assertEquals(3, TokensAPI.getPlayerBalance(steve));
  }
}
