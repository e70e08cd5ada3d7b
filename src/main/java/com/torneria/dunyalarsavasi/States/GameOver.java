/*
 * Shows the end-of-game screen: a background, score and high-score images, a game-over title and a
 * close button, laid out in a fixed 720 by 1280 world. The constructor loads every font and
 * texture and places each rectangle once. render draws from those rectangles, then rereads the
 * score and high score from local files on every frame, so each frame shows the text read on the
 * frame before. Input is polled through update, and a touch inside the close rectangle replaces
 * this state with the menu. The two fonts and fonttexture are static, so each new GameOver
 * reassigns them for every instance.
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

public class GameOver extends State {
    private boolean dokunmaaktif = false;
    /**
     * Starts as "0", so the first frame, drawn before score.txt is read, shows a zero score.
     */
    private String skor1="0";
    /**
     * Static, so constructing another GameOver replaces the font that every instance draws with.
     */
    public static BitmapFont font;
    public static BitmapFont skor;
    private OrthographicCamera kamera;
    private Texture arkaplan;
    public static Texture fonttexture;
    private Texture close;
    private Texture gameover;
    private Rectangle rctskor1;
    private Rectangle rctgameover;
    private Rectangle rctclose;
    private Texture scorepng;
    private Rectangle rctscorepng;
    private Texture highscorepng;
    private Rectangle rcthighscorepng;
    private Rectangle rcthighscore;
    private String highscore;
    public GameOver(GameStateManager gsm) {
        super(gsm);
        font=new BitmapFont(Gdx.files.internal("font.fnt"));
        fonttexture=new Texture(Gdx.files.internal("font.png"));
        fonttexture.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
        font.setColor(Color.WHITE);

        skor=new BitmapFont(Gdx.files.internal("skor.fnt"));
        // The texture loaded from font.png just above is released before fonttexture is
        // reassigned.
        fonttexture.dispose();
        fonttexture=new Texture(Gdx.files.internal("skor.png"));
        fonttexture.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
        skor.setColor(Color.WHITE);

        kamera= new OrthographicCamera();
        // World coordinates run 0 to 720 across and 0 to 1280 up, with y pointing up; every
        // rectangle and the touch test use this space.
        kamera.setToOrtho(false,720,1280);

        arkaplan=new Texture("arkaplan10.jpg");
        scorepng=new Texture("score.png");
        highscorepng=new Texture("highscore.png");
        close=new Texture("close.png");
        gameover=new Texture("gameover.png");

        rctclose=new Rectangle();
        rctclose.width=50;
        rctclose.height=50;
        // Top-right corner: the box spans x 670 to 720 and y 1230 to 1280, touching the edges of
        // the world.
        rctclose.x=670;
        rctclose.y=1230;
        rctgameover=new Rectangle();
        rctgameover.width=550;
        rctgameover.height=311;
        // Centred on x 360 and y 960: 360 - 550/2 gives x 85, and 960 - 311/2 gives y 804.5
        // because the fields are floats.
        rctgameover.x=360-rctgameover.width/2;
        rctgameover.y=960-rctgameover.height/2;
        rctskor1=new Rectangle();
        rctskor1.width=200;
        rctskor1.height=20;
        // x is computed once here as 360 - 200/2 = 260; render later changes only the width.
        rctskor1.x=360-rctskor1.width/2;
        rctskor1.y=610;
        rcthighscore=new Rectangle();
        rcthighscore.width=200;
        rcthighscore.height=20;
        rcthighscore.x=360-rcthighscore.width/2;
        rcthighscore.y=290;
        rctscorepng=new Rectangle();
        rctscorepng.width=150;
        rctscorepng.height=150;
        rctscorepng.x=360-rctscorepng.width/2;
        rctscorepng.y=640;

        rcthighscorepng=new Rectangle();
        rcthighscorepng.width=200;
        rcthighscorepng.height=200;
        rcthighscorepng.x=360-rcthighscorepng.width/2;
        rcthighscorepng.y=320;
    }

    @Override
    protected void handleInput() {
        if (Gdx.input.justTouched()) {
            Vector3 dokunma_poz = new Vector3();
            dokunma_poz.set(Gdx.input.getX(), Gdx.input.getY(), 0);
            // Converts the touch from screen pixels, with y counted down from the top, into the
            // world space the rectangles use.
            kamera.unproject(dokunma_poz);
            if (rctclose.contains(dokunma_poz.x, dokunma_poz.y)) {
                // Only the close box leads anywhere; a touch elsewhere leaves this screen showing.
                gsm.set(new MenuState(gsm));
            }
            dokunmaaktif = false;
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
        sb.draw(scorepng,rctscorepng.x,rctscorepng.y,rctscorepng.width,rctscorepng.height);
        sb.draw(highscorepng,rcthighscorepng.x,rcthighscorepng.y,rcthighscorepng.width,rcthighscorepng.height);
        sb.draw(close,rctclose.x,rctclose.y,rctclose.width,rctclose.height);
        sb.draw(gameover,rctgameover.x,rctgameover.y,rctgameover.width,rctgameover.height);
        // Both strings are drawn with font, loaded from font.fnt, at the rectangle's x and y.
        font.draw(sb,skor1,rctskor1.x,rctskor1.y);
        font.draw(sb,String.valueOf(highscore),rcthighscore.x,rcthighscore.y);

        sb.end();
        // Read after sb.end, so the text loaded here is first drawn on the next frame; readString
        // throws if the file does not exist.
        FileHandle file= Gdx.files.local("files/highscore.txt");
        highscore=file.readString();
        // Width grows by 50 per character, from 50 at two characters to 300 at seven, so "1234"
        // gives 150; a one-character string or one longer than seven keeps the previous width.
        if (highscore.length()==2){
            rcthighscore.width=50;
        }
        if (highscore.length()==3){
            rcthighscore.width=100;
        }
        if (highscore.length()==4){
            rcthighscore.width=150;
        }
        if (highscore.length()==5){
            rcthighscore.width=200;
        }
        if (highscore.length()==6){
            rcthighscore.width=250;
        }
        if (highscore.length()==7){
            rcthighscore.width=300;
        }
        FileHandle file2= Gdx.files.local("files/score.txt");
        // Same width steps as the high score: a score file holding "75" sets the width to 50.
        skor1=file2.readString();
        if (skor1.length()==2){
            rctskor1.width=50;
        }
        if (skor1.length()==3){
            rctskor1.width=100;
        }
        if (skor1.length()==4){
            rctskor1.width=150;
        }
        if (skor1.length()==5){
            rctskor1.width=200;
        }
        if (skor1.length()==6){
            rctskor1.width=250;
        }
        if (skor1.length()==7){
            rctskor1.width=300;
        }

    }
    /**
     * Releases the fonts and every texture of this screen.
     */
    public void dispose(){
        arkaplan.dispose();
        close.dispose();
        font.dispose();
        skor.dispose();
        // fonttexture is static, so this releases the skor.png texture that every GameOver
        // instance shares.
        fonttexture.dispose();
        scorepng.dispose();
        highscorepng.dispose();
        gameover.dispose();
    }

    @Override
    public void touchDown(int screenX, int screenY, int pointer, int button) {
        dokunmaaktif=true;
    }
}
