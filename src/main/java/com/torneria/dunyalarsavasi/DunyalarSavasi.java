/*
 * Creates one SpriteBatch and a screen stack seeded with the splash screen; each frame then
 * updates the top state by the frame's delta time and draws it with that batch. Each touch goes to
 * whichever state is on top when it arrives. The banner is shown once at creation and hidden on
 * dispose.
 */
package com.torneria.dunyalarsavasi;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.torneria.dunyalarsavasi.States.GameStateManager;
import com.torneria.dunyalarsavasi.States.SplashForm;

/**
 * The game: starts on the splash screen and hands each frame and each touch to the screen on top.
 */
public class DunyalarSavasi extends ApplicationAdapter {
    private AdsController adsController;
    private SpriteBatch batch;
    /**
     * Package-private: DunyalarSavasiTest reads gsm.peek() through it to see which screen is on
     * top.
     */
    GameStateManager gsm;

    public DunyalarSavasi(AdsController adsController) {
        this.adsController = adsController;
    }

    @Override
    public void create() {
        batch = new SpriteBatch();
        gsm = new GameStateManager();
        gsm.push(new SplashForm(gsm));
        Gdx.input.setInputProcessor(new InputAdapter() {
            @Override
            public boolean touchDown(int screenX, int screenY, int pointer, int button) {
                gsm.peek().touchDown(screenX, screenY, pointer, button);
                return true;
            }
        });
        adsController.showBannerAd();
    }

    @Override
    public void render() {
        gsm.update(Gdx.graphics.getDeltaTime());
        gsm.render(batch);
    }

    @Override
    public void dispose() {
        batch.dispose();
        adsController.hideBannerAd();
    }
}
