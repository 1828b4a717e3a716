/*
 * Stores a stone's position vector and type code; the type switch sets no further state for any
 * value.
 */
package list;

import com.badlogic.gdx.math.Vector2;

public class Drawstones {
    public Vector2 stonepos;
    public int type;
    public Drawstones(Vector2 pos,int type) {
        this.stonepos=pos;
        this.type = type;

        switch (type) {
            case 1:

                break;

            case 2:

                break;
        }
    }

}
