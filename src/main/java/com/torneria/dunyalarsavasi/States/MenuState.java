/*
 * Shows the main menu: a background and four image buttons stacked down the centre of a 720 by
 * 1280 world. The constructor loads the textures and places one hit rectangle per button. update
 * polls input, and a touch inside a rectangle either swaps in the battle, hangar or score state
 * through the shared state manager and then frees this menu's textures, or exits the app. render
 * draws each button at its image's own size from the rectangle's corner.
 */
package com.torneria.dunyalarsavasi.States;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class MenuState extends State {
    private boolean dokunmaaktif=false;
    private OrthographicCamera kamera;
    private Texture arkaplan;
    private Texture buton1;
    private Texture buton2;
    private Texture buton3;
    private Texture buton4;
    private Rectangle rctbuton1;
    private Rectangle rctbuton2;
    private Rectangle rctbuton3;
    private Rectangle rctbuton4;

    public MenuState(GameStateManager gsm) {

        super(gsm);

        kamera= new OrthographicCamera();
        kamera.setToOrtho(false,720,1280);

        arkaplan=new Texture("arkaplan10.jpg");
        buton1= new Texture("butonsavas.png");
        buton2= new Texture("hangar.png");
        buton3= new Texture("butonscore.png");
        buton4= new Texture("butoncikis.png");

        rctbuton1=new Rectangle();
        rctbuton1.width=600;
        rctbuton1.height=200;
        // Centres the image itself on x 360 using its pixel width, so a 600 px image gives x 60;
        // the hit box is 600 by 200 from that corner whatever the image size.
        rctbuton1.x=360-buton1.getWidth()/2;
        // Buttons sit 256 apart (1024, 768, 512, 256), so with height 200 the hit boxes never
        // overlap and at most one branch below fires per touch.
        rctbuton1.y=1024;
        rctbuton2=new Rectangle();
        rctbuton2.width=600;
        rctbuton2.height=200;
        rctbuton2.x=360-buton2.getWidth()/2;
        rctbuton2.y=768;
        rctbuton3=new Rectangle();
        rctbuton3.width=600;
        rctbuton3.height=200;
        rctbuton3.x=360-buton3.getWidth()/2;
        rctbuton3.y=512;
        rctbuton4=new Rectangle();
        rctbuton4.width=600;
        rctbuton4.height=200;
        rctbuton4.x=360-buton4.getWidth()/2;
        rctbuton4.y=256;

    }

    @Override
    protected void handleInput() {
        if (Gdx.input.justTouched()){
            Vector3 dokunma_poz=new Vector3();
            dokunma_poz.set(Gdx.input.getX(),Gdx.input.getY(),0);
            kamera.unproject(dokunma_poz);
            if (rctbuton1.contains(dokunma_poz.x,dokunma_poz.y)){
                gsm.set(new SavasState(gsm));
                // Frees the textures right after the switch; the checks that follow read only
                // rectangles, so they still work.
                dispose();
            }
            if (rctbuton2.contains(dokunma_poz.x,dokunma_poz.y)) {
                gsm.set(new hangar_state(gsm));
                dispose();
            }
            if (rctbuton3.contains(dokunma_poz.x,dokunma_poz.y)) {
                gsm.set(new skor_state(gsm));
                dispose();
            }
            if (rctbuton4.contains(dokunma_poz.x,dokunma_poz.y)) {
                // No state change here; the app is asked to close.
                Gdx.app.exit();
            }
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

        // Drawn at native texture size, not at the 600 by 200 hit-box size.
        sb.draw(buton1,rctbuton1.x,rctbuton1.y);
        sb.draw(buton2,rctbuton2.x,rctbuton2.y);
        sb.draw(buton3,rctbuton3.x,rctbuton3.y);
        sb.draw(buton4,rctbuton4.x,rctbuton4.y);

        sb.end();

    }
    public void dispose(){
        arkaplan.dispose();
        buton1.dispose();
        buton2.dispose();
        buton3.dispose();
        buton4.dispose();
    }

    @Override
    public void touchDown(int screenX, int screenY, int pointer, int button) {
        dokunmaaktif=true;
    }
}
