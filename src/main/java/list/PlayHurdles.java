/*
 * Builds a hurdle's collision box from position, size and type, moves that box left on each update
 * for the moving types, and holds a particle effect for some types. The constructor sets the box,
 * then for types 5, 6 and 10 loads a particle file and keeps its emitters. render draws the effect
 * next to the player's position for types 14, 15 and stoneball, choosing an emitter through
 * drawParticle on its first call. dispose releases the effect when one was created.
 */
package list;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

public class PlayHurdles {
    public Rectangle sumorectangle;
    public Vector2 position;
    public float scale;
    public int type;
    /**
     * Type codes as instance constants; the constructor and update compare against the literal
     * numbers, while render uses stoneball (16).
     */
    public final int sumo = 1;
    public final int logs = 2;
    public final int lamps = 3;
    public final int arrowshooter = 4;
    public final int arrow = 5;
    public final int snowball = 6;
    public final int rock1 = 7;
    public final int rock2 = 8;
    public final int rock3 = 9;
    public final int stoneball = 16;
    boolean isdraw;
    private ParticleEffect effect;
    private Array<ParticleEmitter> emitter;
    private ParticleEmitter emit;
    private int index;

    public PlayHurdles(Vector2 pos, float width, float hieght, int type, int scale) {
        this.position = pos;
        this.scale = scale;
        this.type = type;
        sumorectangle = new Rectangle(0, 0, 0, 0);
        // Each type shapes the box from the given size, and types outside 1 to 10 keep the empty
        // rectangle. Type 1 with height 90 gets a box 60 high raised by 20.
        switch (type) {
            case 1:
                sumorectangle.set(pos.x, pos.y + 20, width, hieght / 1.5f);
                break;

            case 2:
                sumorectangle.set(pos.x + 20, pos.y, width / 2, hieght / 3.0f);
                break;

            case 3:
                sumorectangle.set(pos.x + 10, pos.y, width / 2, hieght / 3);
                break;

            case 4:
                sumorectangle.set(pos.x, pos.y, width, hieght);
                break;

            case 5:
                // A thin strip: width 60 and height 60 give a 40 by 10 box raised 10.
                sumorectangle.set(pos.x, pos.y + 10, width / 1.5f, hieght/6);
                break;

            case 6:
                sumorectangle.set(pos.x, pos.y, width / 2, hieght / 1.5f);
                break;

            case 7:
                sumorectangle.set(pos.x, pos.y, width / 5, hieght / 3);
                break;

            case 8:
                sumorectangle.set(pos.x, pos.y, width / 5, hieght / 3);
                break;

            case 9:
                sumorectangle.set(pos.x, pos.y, width / 5, hieght / 3);
                break;

            case 10:
                sumorectangle.set(pos.x, pos.y, width / 2, hieght / 1.5f);
                break;

        }
        // Types 5, 6 and 10 each load a particle file with images from the particle folder, then
        // leave only the first emitter active in the effect.
        switch (type){
            case 5:
                index = 0;
                effect = new ParticleEffect();
                effect.load(Gdx.files.internal("assets/particle/arrow.p"), Gdx.files.internal("assets/particle"));
                // The copy is taken before the clear, so emitter keeps every loaded emitter for
                // drawParticle to cycle through.
                emitter = new Array<ParticleEmitter>(effect.getEmitters());
                effect.getEmitters().clear();
                effect.getEmitters().add(emitter.get(0));
                effect.setPosition(10, 16);
                break;

            case 6:
                index = 0;
                effect = new ParticleEffect();
                effect.load(Gdx.files.internal("assets/particle/snowball.p"), Gdx.files.internal("assets/particle"));
                emitter = new Array<ParticleEmitter>(effect.getEmitters());
                effect.getEmitters().clear();
                effect.getEmitters().add(emitter.get(0));
                effect.setPosition(10, 16);
                break;

            case 10:
                index = 0;
                effect = new ParticleEffect();
                effect.load(Gdx.files.internal("assets/particle/stoneball.p"), Gdx.files.internal("assets/particle"));
                emitter = new Array<ParticleEmitter>(effect.getEmitters());
                effect.getEmitters().clear();
                effect.getEmitters().add(emitter.get(0));
                effect.setPosition(10, 16);
                break;
        }

    }

    /**
     * Releases the textures that the effect of types 5, 6 and 10 loaded.
     */
    public void dispose() {
        // effect is null for all other types, so this check lets any instance be disposed.
        if (effect != null)
            effect.dispose();
    }

    /**
     * Moves only the box, by a fixed amount per call rather than per second: 2 units left for type
     * 5 and 1 for types 6 and 10; position stays where it was built.
     */
    public void update() {
       if(type == 5) sumorectangle.x-=2;
        if(type == 6) sumorectangle.x-=1;
        if(type == 10) sumorectangle.x-=1;
    }

    /**
     * Takes the emitter at index, advances index with wrap-around (with 3 emitters: 0, 1, 2, 0),
     * and resets the taken emitter so it plays from its start.
     */
    private void drawParticle() {
        emit = emitter.get(index);
        index = (index + 1) % emitter.size;
        emit.reset();
    }

    /**
     * For each drawn type, isdraw makes the emitter pick happen once; every call then moves the
     * effect to an offset from playerpos and advances it by the frame delta while drawing.
     */
    public void render(SpriteBatch bat , Vector2 playerpos){
        if (type == 14) {
            if(!isdraw){
                drawParticle();
                isdraw = true;
            }
            effect.setPosition(playerpos.x - 100, playerpos.y);
            effect.draw(bat, Gdx.graphics.getDeltaTime());
        }

        if (type == 15) {
                if(!isdraw){
                    drawParticle();
                    isdraw = true;
                }
            // Type 15 sits further back and lower than the other drawn types: 200 left and 50 down
            // from the player.
            effect.setPosition(playerpos.x - 200,playerpos.y - 50);
                effect.draw(bat, Gdx.graphics.getDeltaTime());

        }

        if (type == stoneball) {
            if(!isdraw){
                drawParticle();
                isdraw = true;
            }
            effect.setPosition(playerpos.x - 100,playerpos.y);
            effect.draw(bat, Gdx.graphics.getDeltaTime());

        }
    }
}
