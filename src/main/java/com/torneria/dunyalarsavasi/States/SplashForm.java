/*
 * Shows a full-screen splash image over the background for about three seconds, then hands over to
 * the menu. The start time is taken in the constructor, and render checks the elapsed time each
 * frame, so the switch happens on the first frame drawn after 3000 ms. Touches are polled but lead
 * nowhere.
 */
package com.torneria.dunyalarsavasi.States;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.TimeUtils;

public class SplashForm extends State {
    private boolean dokunmaaktif=false;
    private OrthographicCamera kamera;
    private Texture arkaplan;
    private Texture splash;
    private Rectangle rctsplash;
    /**
     * Milliseconds from TimeUtils.millis when the state was built; the delay counts from here, not
     * from the first frame.
     */
    long startTime;

    public SplashForm(GameStateManager gsm) {
        super(gsm);

        kamera= new OrthographicCamera();
        kamera.setToOrtho(false,720,1280);

        arkaplan=new Texture("arkaplan10.jpg");
        splash=new Texture("splash.png");

        // Spans the whole 720 by 1280 world from the origin.
        rctsplash=new Rectangle();
        rctsplash.width=720;
        rctsplash.height=1280;
        rctsplash.x=0;
        rctsplash.y=0;
        startTime=TimeUtils.millis();
    }

    @Override
    protected void handleInput() {
        if (Gdx.input.justTouched()){
            Vector3 dokunma_poz=new Vector3();
            dokunma_poz.set(Gdx.input.getX(),Gdx.input.getY(),0);
            kamera.unproject(dokunma_poz);
            dokunmaaktif=false;

        }
    }

    @Override
    public void update(float dt) {
        handleInput();

    }

    @Override
    public void render(SpriteBatch sb) {

        Gdx.gl.glClearColor(1,1,1,1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        kamera.update();
        sb.setProjectionMatrix(kamera.combined);
        sb.begin();

        sb.draw(arkaplan,0,0,720,1280);
        sb.draw(splash,rctsplash.x,rctsplash.y,rctsplash.width,rctsplash.height);

        // The check runs between begin and end, so sb.end below still closes the batch on the
        // frame that switches to the menu.
        if (TimeUtils.timeSinceMillis(startTime) > 3000)
        {
            gsm.set(new MenuState(gsm));

        }

        sb.end();

    }
    /**
     * Releases the background and the splash texture.
     */
    public void dispose(){
        arkaplan.dispose();
        splash.dispose();
    }

    @Override
    public void touchDown(int screenX, int screenY, int pointer, int button) {
        dokunmaaktif=true;
    }
}
