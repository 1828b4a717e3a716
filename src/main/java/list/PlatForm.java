/*
 * Builds a platform's collision rectangle, or for type 15 a gap rectangle, once in the constructor
 * from position, size, type and the map flags on Game. The rectangle's height is cut by a share of
 * the given height that depends on type, and on cave and mountain maps types 1 to 3 use a fixed
 * height or a smaller trim. Game.iscavemap and Game.ismountainmap are read only here, so they must
 * hold the current map before platforms are created; changing them later does not resize existing
 * platforms.
 */
package list;

import base.Game;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class PlatForm {

    public Vector2 plateFormPos;
    Vector2 origin;
    /**
     * Both rectangles start empty and each type sets at most one, so type 15 leaves PlatFormRect
     * at zero size, every other type leaves gapRect empty, and types outside 1 to 15 leave both
     * empty.
     */
    public Rectangle PlatFormRect = new Rectangle();
    public Rectangle gapRect = new Rectangle();
    public float width, height;
    public int type;

    public PlatForm(Vector2 pos, float width, float hieght, int type) {

        this.width = width;
        this.height = hieght;
        this.plateFormPos = pos;
        this.type = type;

        switch (type) {

            case 1:
                // On a cave map the height is a fixed 44 whatever hieght is; otherwise it is four
                // fifths of it, so 100 gives 80.
                if (Game.iscavemap)
                    PlatFormRect.set(pos.x, pos.y,width , 44);
                else
                    PlatFormRect.set(pos.x, pos.y,width , hieght - hieght/5);
                break;

            case 2:
                // The cave check comes first, so if both flags are set the cave size wins;
                // mountain maps shift the box 30 right and trim only 10 from the height.
                if (Game.iscavemap)
                    PlatFormRect.set(pos.x, pos.y,width , 44);
                else if(Game.ismountainmap)
                    PlatFormRect.set(pos.x+30, pos.y,width, hieght - 10);
                else
                    PlatFormRect.set(pos.x, pos.y,width , hieght - hieght/5);
                break;

            case 3:
                // Same as type 2 except that mountain maps add no 30 offset.
                if (Game.iscavemap)
                    PlatFormRect.set(pos.x, pos.y,width , 44);
                else if(Game.ismountainmap)
                    PlatFormRect.set(pos.x, pos.y,width, hieght - 10);
                else
                    PlatFormRect.set(pos.x, pos.y,width , hieght - hieght/5);
                break;

            case 4:
                PlatFormRect.set(pos.x, pos.y, width, hieght - hieght/5);
                break;

            case 5:
                PlatFormRect.set(pos.x, pos.y, width, hieght - hieght/5);
                break;

            case 6:
                PlatFormRect.set(pos.x, pos.y, width, hieght - hieght/5);
                break;

            case 7:
                PlatFormRect.set(pos.x, pos.y, width, hieght - hieght/5);
                break;

            case 8:
                PlatFormRect.set(pos.x, pos.y, width, hieght - hieght/5);
                break;

            // Types 9 to 11 trim a smaller share: height 130 gives 130 - 20 = 110.
            case 9:
                PlatFormRect.set(pos.x, pos.y, width, hieght - hieght/6.5f);
                break;

            case 10:
                PlatFormRect.set(pos.x, pos.y, width, hieght - hieght/6.5f);
                break;

            case 11:
                PlatFormRect.set(pos.x, pos.y, width, hieght - hieght/6.5f);
                break;

            // Types 12 and 13 trim a twelfth and type 14 a 12.5th, so height 100 gives about 91.67
            // and 92.
            case 12:
                PlatFormRect.set(pos.x, pos.y, width, hieght - hieght/12f);
                break;

            case 13:
                PlatFormRect.set(pos.x, pos.y, width, hieght - hieght/12f);
                break;

            case 14:
                PlatFormRect.set(pos.x, pos.y, width, hieght - hieght/12.5f);
                break;
            case 15:
                // The gap keeps the full height and is written to gapRect rather than
                // PlatFormRect.
                gapRect.set(pos.x, pos.y, width, hieght);
                break;

        }


    }
}
