package com.torneria.dunyalarsavasi;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Starts the game in a desktop window, with the ad stand-in from stubs/.
 */
public class DesktopLauncher {
    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setTitle("Dunyalar Savasi");
        config.setWindowedMode(540, 960);
        // This call blocks until the window is closed, so the exit below runs only after the game
        // has shut down.
        new Lwjgl3Application(new DunyalarSavasi(new MasaustuAdsController()), config);
        // The battle's java.util.Timer threads are not daemons and would keep the process alive.
        System.exit(0);
    }
}
