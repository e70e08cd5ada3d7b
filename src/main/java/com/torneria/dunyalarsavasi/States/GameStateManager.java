package com.torneria.dunyalarsavasi.States;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.Stack;

/**
 * Stack of screens; only the state on top is updated and drawn. set() disposes the state it
 * replaces.
 */
public class GameStateManager {
    private Stack<State> states;

    public GameStateManager() {
        states = new Stack<State>();
    }

    /**
     * The state underneath is kept and not disposed; only set() disposes a state.
     */
    public void push(State state) {
        states.push(state);
    }

    public void set(State state) {
        // On an empty stack this throws EmptyStackException. The old state is disposed before the
        // new one goes on top.
        states.pop().dispose();
        states.push(state);
    }

    public State peek() {
        return states.peek();
    }

    public void update(float dt) {
        states.peek().update(dt);
    }

    public void render(SpriteBatch sb) {
        states.peek().render(sb);
    }
}
