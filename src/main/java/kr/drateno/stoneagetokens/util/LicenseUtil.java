package kr.drateno.stoneagetokens.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Properties;

import org.bukkit.plugin.java.JavaPlugin;

public class LicenseUtil {

  private final String product;
  private final JavaPlugin plugin;

  public LicenseUtil(String product, JavaPlugin plugin) {
    this.product = product;
    this.plugin = plugin;
  }

  /**
   * Returns true only when the licence server answers HTTP 200 for this product and key; every
   * failure is logged and gives false.
   */
  public boolean register() {
    File file = new File(plugin.getDataFolder(), "license.properties");
    try {
      // On a first run this writes a blank template, and the check below keeps failing until key
      // and server are filled in.
      if (!file.exists()) {
        // The plug-in's data folder may not exist yet.
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), "key=\nserver=\n".getBytes(StandardCharsets.UTF_8));
      }
      Properties license = new Properties();
      try (InputStream in = new FileInputStream(file)) {
        license.load(in);
      }
      String key = license.getProperty("key", "");
      String server = license.getProperty("server", "");
      if (key.isEmpty() || server.isEmpty()) {
        plugin.getLogger().severe("No licence key or server in " + file);
        return false;
      }
      // server is used exactly as written, so it must be a URL that the query string can follow
      // directly.
      URL url = new URL(server + "?product=" + URLEncoder.encode(product, "UTF-8") + "&key=" + URLEncoder.encode(key, "UTF-8"));
      HttpURLConnection connection = (HttpURLConnection) url.openConnection();
      // Timeouts are in milliseconds, so connecting and reading each wait at most 10 seconds.
      connection.setConnectTimeout(10000);
      connection.setReadTimeout(10000);
      int code = connection.getResponseCode();
      if (code != 200) plugin.getLogger().severe("Licence refused: HTTP " + code);
      return code == 200;
    } catch (IOException e) {
      plugin.getLogger().severe("Licence server not reached: " + e);
      return false;
    }
  }
}
