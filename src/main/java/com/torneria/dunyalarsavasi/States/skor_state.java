/*
 * A libGDX screen state that shows the last score and the high score over a background on a
 * 720x1280 camera, with a back button in the top-right corner that opens the menu. Each frame,
 * update polls for a tap. Render then draws the images and both score strings, and afterwards
 * re-reads the two strings from local files. Because drawing comes before reading, each frame
 * shows the values read in the previous frame, and the first frame shows "0".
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

public class skor_state extends State  {
    private OrthographicCamera kamera;
    private Texture arkaplan,  close, gameover,scorepng,highscorepng ;
    private Rectangle rctclose, rctgameover, rctskor1, rcthighscore, rctscorepng, rcthighscorepng;
    private boolean dokunmaaktif = false;
    /**
     * Static, so each new skor_state replaces these shared references, and dispose releases
     * whatever they hold at that moment.
     */
    public static BitmapFont font,skor;
    public static Texture fonttexture;
    /**
     * Starts at "0" so the first render has text to draw before any file has been read.
     */
    private String highscore = "0";
    private String skor1 = "0";



    public skor_state(GameStateManager gsm) {
        super(gsm);

        font = new BitmapFont(Gdx.files.internal("font.fnt"));
        fonttexture = new Texture(Gdx.files.internal("font.png"));
        fonttexture.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
        font.setColor(Color.WHITE);


        skor = new BitmapFont(Gdx.files.internal("skor.fnt"));
        // The font.png texture is released before the field is overwritten, so only skor.png
        // remains for dispose to free.
        fonttexture.dispose();
        fonttexture = new Texture(Gdx.files.internal("skor.png"));
        fonttexture.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
        skor.setColor(Color.WHITE);



        kamera = new OrthographicCamera();
        // Y-up world of 720x1280 units; every rectangle below is in these units whatever the real
        // screen size.
        kamera.setToOrtho(false, 720, 1280);
        arkaplan = new Texture("arkaplan10.jpg");


        scorepng=new Texture("score.png");
        highscorepng=new Texture("highscore.png");

        close = new Texture("geri.png");
        gameover = new Texture("highscore.png");



        rctclose = new Rectangle();
        rctclose.width = 100;
        rctclose.height = 100;
        // Top-right corner: x = 720 - 100 = 620, y = 1280 - 100 = 1180.
        rctclose.x = 720 - rctclose.width;
        rctclose.y = 1280 - rctclose.height;


        rctgameover = new Rectangle();
        rctgameover.width = 400;
        rctgameover.height = 311;
        // Centred horizontally: 360 - 200 = 160; y = 910.
        rctgameover.x = 720 / 2 - rctgameover.width / 2;
        rctgameover.y = 2 * 455;

        rctskor1 = new Rectangle();
        rctskor1.width = 200;
        rctskor1.height = 20;
        // Centred like the others: x = 360 - 100 = 260, just below the score image that starts at
        // y = 640.
        rctskor1.x = 720 / 2 - rctskor1.width / 2;
        rctskor1.y = 610;

        rcthighscore = new Rectangle();
        rcthighscore.width = 200;
        rcthighscore.height = 20;
        rcthighscore.x = 720 / 2 - rcthighscore.width / 2;
        rcthighscore.y = 290;

        rctscorepng = new Rectangle();
        rctscorepng.width = 150;
        rctscorepng.height = 150;
        rctscorepng.x = 720 / 2 - rctscorepng.width / 2;
        rctscorepng.y = 640;

        rcthighscorepng = new Rectangle();
        rcthighscorepng.width = 200;
        rcthighscorepng.height = 200;
        rcthighscorepng.x = 720 / 2 - rcthighscorepng.width / 2;
        rcthighscorepng.y = 320;
    }

    @Override
    protected void handleInput() {
        if (Gdx.input.justTouched()) {
            Vector3 dokunma_poz = new Vector3();
            dokunma_poz.set(Gdx.input.getX(), Gdx.input.getY(), 0);
            // Converts the y-down screen pixel into y-up world coordinates so it can be compared
            // with the rectangles.
            kamera.unproject(dokunma_poz);

                 // Only a tap inside the back box changes state; gsm.set puts a new MenuState in
                 // place of this one.
                 if (rctclose.contains(dokunma_poz.x, dokunma_poz.y))
                    gsm.set(new MenuState(gsm));
                dokunmaaktif = false;

            }

        }




    @Override
    public void update(float dt) {
        handleInput();
    }

    @Override
    public void render(SpriteBatch sb) {
        // White clear; the full-size background drawn next covers it.
        Gdx.gl.glClearColor(1,1,1,1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        kamera.update();
        sb.setProjectionMatrix(kamera.combined);
        sb.begin();



        // Drawing order sets layering, so each later image is drawn over the earlier ones.
        sb.draw(arkaplan, 0, 0, 720, 1280);
        sb.draw(scorepng, rctscorepng.x, rctscorepng.y, rctscorepng.width, rctscorepng.height);
        sb.draw(highscorepng, rcthighscorepng.x, rcthighscorepng.y, rcthighscorepng.width, rcthighscorepng.height);
        sb.draw(close, rctclose.x, rctclose.y, rctclose.width, rctclose.height);
        sb.draw(gameover, rctgameover.x, rctgameover.y, rctgameover.width, rctgameover.height);




        // Both numbers use font, each placed just below its label image.
        font.draw(sb, skor1, rctskor1.x, rctskor1.y);
        font.draw(sb, highscore, rcthighscore.x, rcthighscore.y);


        sb.end();
        // Reload the saved scores and size their text boxes by digit count
        if(Gdx.files.local("files/highscore.txt").exists()) {
            FileHandle file = Gdx.files.local("files/highscore.txt");
            highscore = file.readString();
        }
        else{ highscore="0";}
        // The width grows 50 per digit from 2 digits upward, e.g. "1234" has length 4 and gives
        // 150; lengths of 1 or over 7 keep the previous width.
        if (highscore.length() == 2)
            rcthighscore.width = 50;
        if (highscore.length() == 3)
            rcthighscore.width = 100;
        if (highscore.length() == 4)
            rcthighscore.width = 150;
        if (highscore.length() == 5)
            rcthighscore.width = 200;
        if (highscore.length() == 6)
            rcthighscore.width = 250;
        if (highscore.length() == 7)
            rcthighscore.width = 300;


        if(Gdx.files.local("files/score.txt").exists()) {
            FileHandle file2 = Gdx.files.local("files/score.txt");

            skor1 = file2.readString();
        }else { skor1="0";}
            // Same mapping for the last score: "56" gives 50.
            if (skor1.length() == 2)
            rctskor1.width = 50;
        if (skor1.length() == 3)
            rctskor1.width = 100;
        if (skor1.length() == 4)
            rctskor1.width = 150;
        if (skor1.length() == 5)
            rctskor1.width = 200;
        if (skor1.length() == 6)
            rctskor1.width = 250;
        if (skor1.length() == 7)
            rctskor1.width = 300;
        }


    @Override
    public void dispose() {
        arkaplan.dispose();
        close.dispose();
        gameover.dispose();
        scorepng.dispose();
        highscorepng.dispose();
        fonttexture.dispose();
        font.dispose();
        skor.dispose();

    }

    @Override
    public void touchDown(int screenX, int screenY, int pointer, int button) {
        // Sets the flag on every press; handleInput clears it after processing a tap.
        dokunmaaktif = true;
    }

}
