package tween;

import aurelienribon.tweenengine.TweenAccessor;

/**
 * Tween accessor for Particle. Type 2 tweens x and y together, in that order.
 */
public class TweenParticle implements TweenAccessor<Particle> {
	public static final int POSITION_XY = 2;

	@Override
	public int getValues(Particle target, int tweenType, float[] returnValues) {
		switch (tweenType) {
		case POSITION_XY:
			returnValues[0] = target.getX();
			returnValues[1] = target.getY();
			return 2;
		default:
			return 0;
		}
	}

	@Override
	public void setValues(Particle target, int tweenType, float[] newValues) {
		switch (tweenType) {
		case POSITION_XY:
			target.setX(newValues[0]);
			target.setY(newValues[1]);
			break;
		}
	}
}
