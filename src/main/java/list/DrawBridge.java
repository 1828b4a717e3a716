/*
 * Stores a bridge's position and type and sets its collision rectangle once from the given size.
 */
package list;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class DrawBridge {
    public Rectangle bridgerect;
    public int type;
    public Vector2 bridgepos;
    public DrawBridge(Vector2 pos, float width, float hieght,int type) {
        this.bridgepos = pos;
        bridgerect = new Rectangle();
        this.type = type;

        // Any other type leaves bridgerect at (0, 0, 0, 0). Type 1 with width 200 and height 140
        // gives x + 40, width 120, height 50.
        switch (type) {
            case 1:
                bridgerect.set(pos.x+40, pos.y, width-80, hieght/2.8f);
                break;

            case 2:
                bridgerect.set(pos.x+20, pos.y, width-50, hieght);
                break;
            }
        }
    }
