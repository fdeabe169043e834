// Stand-in for the Minecraft server's start: enables the plug-in and runs standard input's lines as console commands.
package stubs;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public final class ServerStart {

  public static void main(String[] args) throws Exception {
    Server server = new Server(new File(args.length > 0 ? args[0] : "target/server"));
    Bukkit.setServer(server);
    String main = JavaPlugin.description().getProperty("main");
    JavaPlugin plugin = (JavaPlugin) Class.forName(main).getDeclaredConstructor().newInstance();
    server.getPluginManager().enablePlugin(plugin);
    Player console = new Player("CONSOLE") {
      @Override
      public void sendMessage(String message) {
        System.out.println(message);
      }

      @Override
      public boolean hasPermission(String permission) {
        return true;
      }
    };
    BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    for (String line = in.readLine(); line != null; line = in.readLine()) {
      server.dispatchCommand(console, line);
    }
    server.getPluginManager().disablePlugin(plugin);
  }
}
