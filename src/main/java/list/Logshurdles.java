/*
 * Holds a Logshurdles' position, type and a collision rectangle sized in the constructor by type.
 */
package list;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class Logshurdles {
    public Vector2 hurdlesPos;
    public Rectangle hurdlesRect;
    boolean logbool;
    public int type;

    public Logshurdles(Vector2 pos, float width, float height, int type) {
        hurdlesPos = pos;
        // This default matches type 1, so a type outside 1 to 5 still gets a half-width box
        // shifted 20 to the right.
        hurdlesRect = new Rectangle(pos.x+20, pos.y, width/2, height);
        this.type = type;

        // Types 2 to 4 use the full given size; type 5 widens it by 50, so width 100 gives 150.
        switch (type) {
            case 1:
                hurdlesRect.set(pos.x+20, pos.y, width/2, height);
                break;

            case 2:
                hurdlesRect.set(pos.x, pos.y, width, height);
                break;

            case 3:
                hurdlesRect.set(pos.x, pos.y, width, height);
                break;

            case 4:
                hurdlesRect.set(pos.x, pos.y, width, height);
                break;

            case 5:
                hurdlesRect.set(pos.x, pos.y, width+50, height);
                break;

        }


    }
}
