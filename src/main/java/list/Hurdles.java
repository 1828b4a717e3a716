/*
 * Stores only the position vector; width, height and type are not kept.
 */
package list;

import com.badlogic.gdx.math.Vector2;

public class Hurdles {
    public Vector2 position;

    public Hurdles(Vector2 position,float width,float height,int type) {
        this.position = position;
    }
}
