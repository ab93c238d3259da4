package MelnoVio;

/**
 * The screen the game is laid out for. The size examples in the comments work on 240x320.
 */
public class Constants {

    public static final int CANVAS_WIDTH = 240;
    public static final int CANVAS_HEIGHT = 320;
}
