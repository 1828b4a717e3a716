/*
 * Tracks a player's animation state and picks the current frame on each update from the animations
 * passed in. state and ninjaRect are static, so all Player instances share one state and one
 * rectangle, and constructing a Player resets state to Normal and replaces ninjaRect. update
 * advances stateTime and picks the animation for the current state only while isstopscreen is
 * true.
 */
package list;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class Player {
    public static Rectangle ninjaRect;
    public boolean isstopscreen;
    public TextureRegion ninja;
    public float stateTime;
    public Vector2 ninjaPos;
    public final static int Normal = 1;
    public final static int Jump = 2;
    public final static int Death = 3;
    public final static int Spin = 4;
    public static int state;
    Animation<TextureRegion> deathAnimation;
    int count;

    public Player(Vector2 pos) {
        state = Normal;
        stateTime = 0;
        this.ninjaPos = pos;
        // This sets y on the passed vector itself, so the caller's vector also ends up at y 42.
        this.ninjaPos.y = 42;
        // The rectangle has zero width and height, and nothing here resizes it.
        ninjaRect = new Rectangle(ninjaPos.x, ninjaPos.y, 0, 0);
        // isstopscreen defaults to false and is not set before this check, so stateTime stays 0
        // after construction.
        if (isstopscreen)

            stateTime += Gdx.graphics.getDeltaTime();
    }

    public void update(Animation<TextureRegion> animation, Animation<TextureRegion> jumpanimation, Animation<TextureRegion> deathanimation, Animation<TextureRegion> spinRun, TextureAtlas.AtlasRegion atlasRegion, float width, float height) {
        this.deathAnimation = deathanimation;
        // When isstopscreen is false the frame stays the normal animation's frame at an unchanged
        // stateTime, so the picture does not move.
        ninja = animation.getKeyFrame(stateTime);

        if (isstopscreen) {
            // Every state adds the frame delta to the same stateTime before picking a frame, so
            // switching state does not restart the new animation; a state outside 1 to 4 keeps the
            // fallback frame and does not advance time.
            switch (state) {
                case Normal:
                    stateTime += Gdx.graphics.getDeltaTime();
                    ninja = animation.getKeyFrame(stateTime);
                    break;

                case Jump:
                    stateTime += Gdx.graphics.getDeltaTime();
                    ninja = jumpanimation.getKeyFrame(stateTime);
                    break;

                case Death:
                    stateTime += Gdx.graphics.getDeltaTime();
                    ninja = deathanimation.getKeyFrame(stateTime);
                    break;

                case Spin:
                    stateTime += Gdx.graphics.getDeltaTime();
                    ninja = spinRun.getKeyFrame(stateTime);
                    break;
            }
        }
    }
}
