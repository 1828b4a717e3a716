/*
 * Records where a DaimondGnt sits and which type it is, and for type Red derives its collision
 * rectangle once in the constructor; nothing here updates the rectangle afterwards.
 */
package list;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class DaimondGnt{
    public Rectangle redDmdRect;
    public final static  int Red = 1;
    public final static int Purple = 2;
    TextureRegion redDmd;
    Vector2 dmdPos;
    float position;
    float stateTime;
    int count;
    public int state;

    public DaimondGnt(Vector2 pos, float width, float height, int type){
        // pos is kept by reference, so later changes to that vector move dmdPos but not position
        // or redDmdRect, which copy its values now.
        this.dmdPos = pos;
        state = type;
        position = dmdPos.x;
        redDmdRect = new Rectangle();
        // stateTime starts at 0, so it holds just one frame's delta taken at construction.
        stateTime += Gdx.graphics.getDeltaTime();

        switch (type){
            // Only Red sets a box. Width 40, height 50 gives offset (20, 20) and size 30
            // by 50.
            case Red:redDmdRect.set(pos.x+width/2,pos.y + height/2.5f,(width - width/4), height);
        }
    }

}
