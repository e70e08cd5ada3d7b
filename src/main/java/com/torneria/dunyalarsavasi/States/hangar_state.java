/*
 * Shows the aircraft selection screen on a 720×1280 camera: a grid of twelve buttons, a large
 * preview of the chosen aircraft, a back button, and the score needed for each locked aircraft.
 * The constructor reads the high score from a local file. Each button whose threshold that score
 * strictly exceeds gets its unlocked image. The constructor also reads the saved choice, which
 * sets the preview. On each update, handleInput unprojects a new touch into camera space and
 * hit-tests it against the rectangles. An allowed choice replaces the preview texture and rewrites
 * the selection file, which the next instance reads back.
 */
package com.torneria.dunyalarsavasi.States;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class hangar_state extends State {

    /**
     * Set to true by touchDown and reset to false at the end of every tap that handleInput
     * processes.
     */
    private boolean dokunmaaktif = false;
    /**
     * Holds the image file name read from the selection file and is passed straight to new
     * Texture, so the file must contain a loadable internal path such as "u3.png".
     */
    public String ucaksec = "";
    /**
     * Stays "0" when no high score file exists, so every threshold test below and in handleInput
     * fails and only the first aircraft can be chosen.
     */
    private String okunan_skor = "0";
    /**
     * Static, so creating another instance replaces the font that any other code reads through
     * this field.
     */
    public static BitmapFont skor1;
    private OrthographicCamera kamera;
    private Texture arkaplan, buton1, buton2, buton3, buton4, buton5, buton6, buton7, buton8, buton9, buton10, buton11, buton12, btnsecilen, close;
    public static Texture fonttexture;
    /**
     * The buton rectangles serve as both draw origins and 200×200 hit areas; the skor rectangles
     * are used only for their x and y, as text anchors for the threshold labels.
     */
    private Rectangle rctsecilen, rctclose,rctbuton1,rctbuton2,rctbuton3,rctbuton4,rctbuton5, rctbuton6, rctbuton7, rctbuton8,rctbuton9,rctbuton10,rctbuton11, rctbuton12, rctskor1,rctskor12,rctskor2,rctskor3,rctskor4,rctskor5, rctskor6, rctskor7, rctskor8, rctskor9, rctskor10, rctskor11;

    public hangar_state(final GameStateManager gsm){
        super(gsm);
        kamera = new OrthographicCamera();
        // With yDown false, the origin is bottom-left and y grows upward, so every layout value
        // below counts from the bottom of a 720×1280 world, whatever the real screen size.
        kamera.setToOrtho(false, 720, 1280);
        skor1 = new BitmapFont(Gdx.files.internal("skor.fnt"));
        fonttexture = new Texture(Gdx.files.internal("skor.png"));
        // Nearest filtering keeps the glyph pixels sharp instead of blurring them when the texture
        // is scaled.
        fonttexture.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
        skor1.setColor(Color.WHITE);
        arkaplan = new Texture("arkaplan10.jpg");

        buton1 = new Texture("u1.png");
        // Buttons two to twelve first load their alternative images, and the chain below swaps in
        // the plain image once the score allows it; disposing the old texture first releases its
        // GPU memory.
        buton2 = new Texture("u2k.png");
        buton3 = new Texture("u3k.png");
        buton4 = new Texture("u4k.png");
        buton5 = new Texture("u5k.png");
        buton6 = new Texture("u6k.png");
        buton7 = new Texture("u7k.png");
        buton8 = new Texture("u8k.png");
        buton9 = new Texture("u9k.png");
        buton10 = new Texture("u10k.png");
        buton11 = new Texture("u11k.png");
        buton12 = new Texture("u12k.png");
        if(Gdx.files.local("files/highscore.txt").exists()){
            FileHandle file = Gdx.files.local("files/highscore.txt");
            okunan_skor = file.readString();
            // Each test is strictly greater than, and the chain is not exclusive, so a score of
            // 9000 unlocks buttons two, three and four (>2000, >4000, >8000) but not five
            // (>12000), while exactly 2000 unlocks nothing. The file text must be a bare integer,
            // because Integer.parseInt gets it unchanged.
            if(Integer.parseInt(okunan_skor) >2000 )
                { buton2.dispose(); buton2 = new Texture("u2.png"); }
            if(Integer.parseInt(okunan_skor) >4000 )
                { buton3.dispose(); buton3 = new Texture("u3.png"); }
            if(Integer.parseInt(okunan_skor) >8000 )
                { buton4.dispose(); buton4 = new Texture("u4.png"); }
            if(Integer.parseInt(okunan_skor) >12000 )
                { buton5.dispose(); buton5 = new Texture("u5.png"); }
            if(Integer.parseInt(okunan_skor) >20000 )
                { buton6.dispose(); buton6 = new Texture("u6.png"); }
            if(Integer.parseInt(okunan_skor) >30000 )
                { buton7.dispose(); buton7 = new Texture("u7.png"); }
            if(Integer.parseInt(okunan_skor) >50000 )
                { buton8.dispose(); buton8 = new Texture("u8.png"); }
            if(Integer.parseInt(okunan_skor) >80000 )
                { buton9.dispose(); buton9 = new Texture("u9.png"); }
            if(Integer.parseInt(okunan_skor) >100000 )
                { buton10.dispose(); buton10 = new Texture("u10.png"); }
            if(Integer.parseInt(okunan_skor) >150000 )
                { buton11.dispose(); buton11 = new Texture("u11.png"); }
            if(Integer.parseInt(okunan_skor) >200000 )
                { buton12.dispose(); buton12 = new Texture("u12.png"); }

        }
        close = new Texture("geri.png");

        // A saved choice sets the preview; otherwise the first aircraft is shown, which matches
        // the only choice available without a score.
        if(Gdx.files.local("files/secilenucak.txt").exists()){
            FileHandle file = Gdx.files.local("files/secilenucak.txt");
            ucaksec = file.readString();
            btnsecilen = new Texture(ucaksec);
        }
        else{
            btnsecilen = new Texture("u1.png");
        }

        rctclose = new Rectangle();
        rctclose.width =100;
        rctclose.height = 100;
        rctclose.x = 620;
        rctclose.y = 1180;

        rctsecilen = new Rectangle();
        rctsecilen.width= 250;
        rctsecilen.height = 250;
        // Centers the 250-wide preview on the middle of the 720-wide world: 360 − 125 gives x =
        // 235.
        rctsecilen.x = 360 - rctsecilen.width / 2 ;
        rctsecilen.y = 1024;

        rctbuton1 = new Rectangle();
        rctbuton1.width = 200;
        rctbuton1.height = 200;
        // Column centres sit at 180, 360 and 540, with the outer columns pushed 20 further out.
        // Every button uses buton1's size, and getWidth is an int, so w/2 truncates; for a width
        // w, column one starts at 160 − w/2.
        rctbuton1.x = 180 - buton1.getWidth() / 2 - 20;
        // The rows move down from about 753 + h/4 to 512 + h/3, 256 + h/2 and a fixed 128. Here h
        // is buton1's height, again divided with integer truncation.
        rctbuton1.y = buton1.getHeight() / 4 + 768 - 15;

        rctbuton2 = new Rectangle();
        rctbuton2.width = 200;
        rctbuton2.height = 200;
        rctbuton2.x = 360 - buton1.getWidth() / 2;
        rctbuton2.y = buton1.getHeight() / 4 + 768 - 15;

        rctbuton3 = new Rectangle();
        rctbuton3.width = 200;
        rctbuton3.height = 200;
        rctbuton3.x = 540 - buton1.getWidth() / 2 + 20;
        rctbuton3.y = buton1.getHeight() / 4 + 768 - 15;

        rctbuton4 = new Rectangle();
        rctbuton4.width = 200;
        rctbuton4.height = 200;
        rctbuton4.x = 180 - buton1.getWidth() / 2 - 20;
        rctbuton4.y = buton1.getHeight() / 3 + 512;


        rctbuton5 = new Rectangle();
        rctbuton5.width = 200;
        rctbuton5.height = 200;
        rctbuton5.x = 360 - buton1.getWidth() / 2;
        rctbuton5.y = buton1.getHeight() / 3 + 512;

        rctbuton6 = new Rectangle();
        rctbuton6.width =200;
        rctbuton6.height = 200;
        rctbuton6.x = 540 - buton1.getWidth() / 2 + 20;
        rctbuton6.y = buton1.getHeight() / 3 + 512;

        rctbuton7 = new Rectangle();
        rctbuton7.width = 200;
        rctbuton7.height = 200;
        rctbuton7.x = 180 - buton1.getWidth() / 2 - 20;
        rctbuton7.y = buton1.getHeight() / 2 + 256;

        rctbuton8 = new Rectangle();
        rctbuton8.width =200;
        rctbuton8.height = 200;
        rctbuton8.x = 360 - buton1.getWidth() / 2;
        rctbuton8.y = buton1.getHeight() / 2 + 256;

        rctbuton9 = new Rectangle();
        rctbuton9.width = 200;
        rctbuton9.height = 200;
        rctbuton9.x = 540 - buton1.getWidth() / 2 + 20;
        rctbuton9.y = buton1.getHeight() / 2 + 256;

        rctbuton10 = new Rectangle();
        rctbuton10.width =200;
        rctbuton10.height = 200;
        rctbuton10.x = 180 - buton1.getWidth() / 2 - 20;
        rctbuton10.y = 128;

        rctbuton11 = new Rectangle();
        rctbuton11.width =200;
        rctbuton11.height = 200;
        rctbuton11.x = 360 - buton1.getWidth() / 2;
        rctbuton11.y = 128;

        rctbuton12 = new Rectangle();
        rctbuton12.width = 200;
        rctbuton12.height = 200;
        rctbuton12.x = 540 - buton1.getWidth() / 2 + 20;
        rctbuton12.y = 128;


        // Label n is placed on button n+1, since the first aircraft has no threshold. The x
        // offsets shrink from 100 to 80 to 60 on lower rows, which keeps the longer numbers there
        // inside the button.
        rctskor1 = new Rectangle();
        rctskor1.width = 20;
        rctskor1.height = 20;
        rctskor1.x = rctbuton2.x + 100;
        rctskor1.y = rctbuton2.y ;

        rctskor2 = new Rectangle();
        rctskor2.width = 20;
        rctskor2.height = 20;
        rctskor2.x = rctbuton3.x + 100;
        rctskor2.y = rctbuton3.y ;

        rctskor3 = new Rectangle();
        rctskor3.width = 20;
        rctskor3.height = 20;
        rctskor3.x = rctbuton4.x + 100;
        rctskor3.y = rctbuton4.y ;

        rctskor4 = new Rectangle();
        rctskor4.width = 20;
        rctskor4.height =20;
        rctskor4.x = rctbuton5.x + 80;
        rctskor4.y = rctbuton5.y ;

        rctskor5 = new Rectangle();
        rctskor5.width = 20;
        rctskor5.height =20;
        rctskor5.x = rctbuton6.x + 80;
        rctskor5.y = rctbuton6.y ;

        rctskor6 = new Rectangle();
        rctskor6.width = 20;
        rctskor6.height = 20;
        rctskor6.x = rctbuton7.x + 80;
        rctskor6.y = rctbuton7.y ;

        rctskor7 = new Rectangle();
        rctskor7.width = 20;
        rctskor7.height = 20;
        rctskor7.x = rctbuton8.x + 80;
        rctskor7.y = rctbuton8.y ;

        rctskor8 = new Rectangle();
        rctskor8.width = 20;
        rctskor8.height = 20;
        rctskor8.x = rctbuton9.x + 80;
        rctskor8.y = rctbuton9.y ;

        rctskor9 = new Rectangle();
        rctskor9.width = 20;
        rctskor9.height =20;
        rctskor9.x = rctbuton10.x + 60;
        rctskor9.y = rctbuton10.y ;

        rctskor10 = new Rectangle();
        rctskor10.width = 20;
        rctskor10.height =20;
        rctskor10.x = rctbuton11.x + 60;
        rctskor10.y = rctbuton11.y ;

        rctskor11 = new Rectangle();
        rctskor11.width = 20;
        rctskor11.height = 20;
        rctskor11.x = rctbuton12.x + 60;
        rctskor11.y = rctbuton12.y ;

    }

    @Override
    protected void handleInput(){
        // justTouched is true only on the frame a touch starts, so holding a finger down selects
        // once.
        if(Gdx.input.justTouched()){
            Vector3 dokunma_poz = new Vector3();
            dokunma_poz.set(Gdx.input.getX(),Gdx.input.getY(),0);
            // Converts screen pixels, with y measured from the top, into the camera's 720×1280
            // bottom-up space so they can be compared with the rectangles.
            kamera.unproject(dokunma_poz);
            // Keeps a reference to the current preview so it can be released once a tap has
            // replaced it.
            Texture eskisecilen = btnsecilen;
            if(rctclose.contains(dokunma_poz.x, dokunma_poz.y))  {
                // The tests that follow still run on the same touch, so a point inside the close
                // area and a button area would do both.
                gsm.set(new MenuState(gsm));
            }
            if(rctbuton1.contains(dokunma_poz.x, dokunma_poz.y)) {
                btnsecilen = new Texture("u1.png");
                // Passing false overwrites the file instead of appending, so it always holds a
                // single file name for the constructor to read.
                Gdx.files.local("files/secilenucak.txt").writeString("u1.png", false);
            }
            // Each button rechecks the same strict threshold as the constructor, so tapping a
            // locked image does nothing.
            if(rctbuton2.contains(dokunma_poz.x, dokunma_poz.y) && Integer.parseInt(okunan_skor)>2000) {
                btnsecilen = new Texture("u2.png");
                Gdx.files.local("files/secilenucak.txt").writeString("u2.png", false);
            }
            if(rctbuton3.contains(dokunma_poz.x, dokunma_poz.y) && Integer.parseInt(okunan_skor)>4000) {
                btnsecilen = new Texture("u3.png");
                Gdx.files.local("files/secilenucak.txt").writeString("u3.png", false);
            }
            if(rctbuton4.contains(dokunma_poz.x, dokunma_poz.y) && Integer.parseInt(okunan_skor)>8000) {
                btnsecilen = new Texture("u4.png");
                Gdx.files.local("files/secilenucak.txt").writeString("u4.png", false);
            }
            if(rctbuton5.contains(dokunma_poz.x, dokunma_poz.y) && Integer.parseInt(okunan_skor)>12000) {
                btnsecilen = new Texture("u5.png");
                Gdx.files.local("files/secilenucak.txt").writeString("u5.png", false);
            }
            if(rctbuton6.contains(dokunma_poz.x, dokunma_poz.y) && Integer.parseInt(okunan_skor)>20000) {
                btnsecilen = new Texture("u6.png");
                Gdx.files.local("files/secilenucak.txt").writeString("u6.png", false);
            }
            if(rctbuton7.contains(dokunma_poz.x, dokunma_poz.y) && Integer.parseInt(okunan_skor)>30000) {
                btnsecilen = new Texture("u7.png");
                Gdx.files.local("files/secilenucak.txt").writeString("u7.png", false);
            }
            if(rctbuton8.contains(dokunma_poz.x, dokunma_poz.y) && Integer.parseInt(okunan_skor)>50000) {
                btnsecilen = new Texture("u8.png");
                Gdx.files.local("files/secilenucak.txt").writeString("u8.png", false);
            }
            if(rctbuton9.contains(dokunma_poz.x, dokunma_poz.y) && Integer.parseInt(okunan_skor)>80000) {
                btnsecilen = new Texture("u9.png");
                Gdx.files.local("files/secilenucak.txt").writeString("u9.png", false);
            }
            if(rctbuton10.contains(dokunma_poz.x, dokunma_poz.y) && Integer.parseInt(okunan_skor)>100000) {
                btnsecilen = new Texture("u10.png");
                Gdx.files.local("files/secilenucak.txt").writeString("u10.png", false);
            }
            if(rctbuton11.contains(dokunma_poz.x, dokunma_poz.y) && Integer.parseInt(okunan_skor)>150000) {
                btnsecilen = new Texture("u11.png");
                Gdx.files.local("files/secilenucak.txt").writeString("u11.png", false);
            }
            if(rctbuton12.contains(dokunma_poz.x, dokunma_poz.y) && Integer.parseInt(okunan_skor)>200000) {
                btnsecilen = new Texture("u12.png");
                Gdx.files.local("files/secilenucak.txt").writeString("u12.png", false);
            }
            // The preview replaced by a tap is released.
            if (eskisecilen != btnsecilen) eskisecilen.dispose();
            // Set after every processed tap, whichever rectangle was hit, including none.
            dokunmaaktif = false;
        }
    }
    @Override
    public void update(float dt){
        // All of the work per frame is input handling; nothing here depends on dt.
        handleInput();
    }
    @Override
    public void render(SpriteBatch sb) {
        Gdx.gl.glClearColor(1, 1, 1, 1);
        // The white clear is then covered by the background, which is drawn across the whole
        // 720×1280 world.
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        kamera.update();
        // Draw calls use the camera's world coordinates, so the rectangle values are positions in
        // that space, not screen pixels.
        sb.setProjectionMatrix(kamera.combined);
        sb.begin();
        sb.draw(arkaplan,0,0,720,1280);
        // Buttons are drawn at their texture's own size from the rectangle origin, while touches
        // are tested against the fixed 200×200 rectangle.
        sb.draw(buton1, rctbuton1.x, rctbuton1.y);
        sb.draw(buton2, rctbuton2.x, rctbuton2.y);
        sb.draw(buton3, rctbuton3.x, rctbuton3.y);
        sb.draw(buton4, rctbuton4.x, rctbuton4.y);
        sb.draw(buton5, rctbuton5.x, rctbuton5.y);
        sb.draw(buton6, rctbuton6.x, rctbuton6.y);
        sb.draw(buton7, rctbuton7.x, rctbuton7.y);
        sb.draw(buton8, rctbuton8.x, rctbuton8.y);
        sb.draw(buton9, rctbuton9.x, rctbuton9.y);
        sb.draw(buton10, rctbuton10.x, rctbuton10.y);
        sb.draw(buton11, rctbuton11.x, rctbuton11.y);
        sb.draw(buton12, rctbuton12.x, rctbuton12.y);
        // The preview is stretched to 250×250 whatever the size of its image.
        sb.draw(btnsecilen,rctsecilen.x,rctsecilen.y,rctsecilen.width,rctsecilen.height);
        sb.draw(close,rctclose.x,rctclose.y,rctclose.width,rctclose.height);
        // The label strings repeat the thresholds tested in the constructor and in handleInput, so
        // changing a threshold means editing all three places.
        skor1.draw(sb,"2000",rctskor1.x,rctskor1.y);
        skor1.draw(sb,"4000",rctskor2.x,rctskor2.y);
        skor1.draw(sb,"8000",rctskor3.x,rctskor3.y);
        skor1.draw(sb,"12000",rctskor4.x,rctskor4.y);
        skor1.draw(sb,"20000",rctskor5.x,rctskor5.y);
        skor1.draw(sb,"30000",rctskor6.x,rctskor6.y);
        skor1.draw(sb,"50000",rctskor7.x,rctskor7.y);
        skor1.draw(sb,"80000",rctskor8.x,rctskor8.y);
        skor1.draw(sb,"100000",rctskor9.x,rctskor9.y);
        skor1.draw(sb,"150000",rctskor10.x,rctskor10.y);
        skor1.draw(sb,"200000",rctskor11.x,rctskor11.y);
        sb.end();
    }
    @Override
    public void dispose() {
        // The background, the twelve buttons, the preview, the close button and the font are
        // released here.
        arkaplan.dispose();
        buton1.dispose();
        buton2.dispose();
        buton3.dispose();
        buton4.dispose();
        buton5.dispose();
        buton6.dispose();
        buton7.dispose();
        buton8.dispose();
        buton9.dispose();
        buton10.dispose();
        buton11.dispose();
        buton12.dispose();
        // The preview is always its own Texture object, even when it shows the same file as a
        // button, so it must be disposed separately.
        btnsecilen.dispose();
        close.dispose();
        fonttexture.dispose();
        skor1.dispose();
    }
    /**
     * Called on each touch start, separately from the polling in handleInput.
     */
    @Override
    public void touchDown(int screenX, int screenY, int pointer, int button) {
        // Kullanıcı ekrana dokunduğunda true yapar
        dokunmaaktif = true;
    }
}
