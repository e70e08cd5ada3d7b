package com.torneria.dunyalarsavasi.States;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

/**
 * Base of every screen: GameStateManager updates and draws the state on top of its stack.
 */
public abstract class State {
    /**
     * A state uses this to push or replace screens on the same stack.
     */
    protected GameStateManager gsm;

    protected State(GameStateManager gsm) {
        this.gsm = gsm;
    }

    protected abstract void handleInput();
    public abstract void update(float dt);
    public abstract void render(SpriteBatch sb);
    public abstract void dispose();
    /**
     * DunyalarSavasi passes raw screen coordinates, with y counted down from the top edge.
     */
    public abstract void touchDown(int screenX, int screenY, int pointer, int button);
}
