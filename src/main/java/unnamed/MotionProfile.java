/*
 * Models a one-dimensional motion as up to three segments of linearly changing velocity, and maps
 * elapsed time to position and velocity. configure picks the phase and fills in durations,
 * velocities and cumulative distances. getInterpolation and velocityAt evaluate that same
 * schedule, the first as integrated position and the second as linear velocity. getInterpolation
 * stores its input and output; getVelocity and isFinished read these, so they are meaningful only
 * after an interpolation call. The returned position is added to baseValue, or subtracted when
 * reversed is set.
 */
package unnamed;

public final class MotionProfile implements MotionCurve {
   public float accelDistance;
   public float accelDuration;
   public float baseValue;
   public float cruiseDistance;
   public float decelDuration;
   public float endVelocity;
   /**
    * Time and raw position from the most recent getInterpolation call.
    */
   public float lastInput;
   public float lastOutput;
   /**
    * Set to 1, 2 or 3 by configure. It decides how many segments follow the first.
    */
   public byte phase;
   public boolean reversed;
   public float startVelocity;
   public float tailDuration;
   public float targetPosition;
   public float peakVelocity;

   public MotionProfile() {
      this.reversed = false;
   }

   @Override
   public final float getVelocity() {
      boolean isReversed = this.reversed;
      float velocity = this.velocityAt(this.lastInput);
      if (isReversed) {
         velocity = -velocity;
      }

      return velocity;
   }

   @Override
   public final float getInterpolation(float input) {
      float rampTime = this.accelDuration;
      float position;
      // First segment: velocity moves linearly from startVelocity to peakVelocity over
      // accelDuration, so position = v0*t + (vp - v0)*t^2/(2T).
      if (input <= rampTime) {
         position = this.startVelocity;
         position = (this.peakVelocity - position) * input * input / (rampTime * 2.0F) + position * input;
      } else {
         byte currentPhase = this.phase;
         // Phase 1 has only the first segment and holds at accelDistance once it ends.
         if (currentPhase == 1) {
            position = this.accelDistance;
         } else {
            // The second segment starts at accelDistance and moves velocity from peakVelocity to
            // endVelocity over decelDuration. In phase 3 both are maxVelocity, so this stretch
            // runs at constant speed.
            float elapsed = input - rampTime;
            float decelTime = this.decelDuration;
            if (elapsed < decelTime) {
               float peak = this.peakVelocity;
               position = (this.endVelocity - peak) * elapsed * elapsed / (decelTime * 2.0F) + (peak * elapsed + this.accelDistance);
            } else if (currentPhase == 2) {
               position = this.cruiseDistance;
            } else {
               // Phase 3 tail: brakes from endVelocity to zero over tailDuration, starting at
               // cruiseDistance, then holds at targetPosition.
               float tailElapsed = elapsed - decelTime;
               float tailTime = this.tailDuration;
               if (tailElapsed <= tailTime) {
                  float covered = this.endVelocity * tailElapsed;
                  position = this.cruiseDistance + covered - covered * tailElapsed / (tailTime * 2.0F);
               } else {
                  position = this.targetPosition;
               }
            }
         }
      }

      this.lastOutput = position;
      this.lastInput = input;
      if (this.reversed) {
         return this.baseValue - position;
      } else {
         return this.baseValue + position;
      }
   }

   @Override
   public final boolean isFinished() {
      // Finished requires the velocity at the last input to be under 1e-5 and the last raw
      // position to be within 1e-5 of targetPosition.
      return this.getVelocity() < 1.0E-5F && Math.abs(this.targetPosition - this.lastOutput) < 1.0E-5F;
   }

   // phase 1: slow down to a stop, phase 2: ramp then slow down, phase 3: ramp, hold, slow down
   public final void configure(float initialVelocity, float distance, float accel, float maxVelocity, float maxTime) {
      this.targetPosition = distance;
      if (initialVelocity == 0.0F) {
         // Nudging a zero start velocity to 1e-4 keeps stopTime, coastTime and the phase-1
         // duration 2*distance/v from dividing by zero.
         initialVelocity = 1.0E-4F;
      }

      // Braking from initialVelocity at accel takes v/a time and covers v^2/(2a) distance.
      float stopTime = initialVelocity / accel;
      float stopDistance = stopTime * initialVelocity / 2.0F;
      if (initialVelocity < 0.0F) {
         // With a negative start, this expression reduces to sqrt(accel*distance + v^2/2), the
         // same peak the positive branch computes.
         float peak = (float)Math.sqrt((double)((distance - -initialVelocity / accel * initialVelocity / 2.0F) * accel));
         if (peak < maxVelocity) {
            this.phase = (byte)2;
            this.startVelocity = initialVelocity;
            this.peakVelocity = peak;
            this.endVelocity = 0.0F;
            this.accelDuration = (peak - initialVelocity) / accel;
            this.decelDuration = peak / accel;
            this.accelDistance = (initialVelocity + peak) * this.accelDuration / 2.0F;
            this.cruiseDistance = distance;
            this.targetPosition = distance;
         } else {
            this.phase = (byte)3;
            this.startVelocity = initialVelocity;
            this.peakVelocity = maxVelocity;
            this.endVelocity = maxVelocity;
            this.accelDuration = (maxVelocity - initialVelocity) / accel;
            this.tailDuration = maxVelocity / accel;
            this.accelDistance = (initialVelocity + maxVelocity) * this.accelDuration / 2.0F;
            float tailDistance = this.tailDuration * maxVelocity / 2.0F;
            this.decelDuration = (distance - this.accelDistance - tailDistance) / maxVelocity;
            this.cruiseDistance = distance - tailDistance;
            this.targetPosition = distance;
         }
      } else if (stopDistance >= distance) {
         // Braking alone reaches the distance. The duration 2*distance/v makes a linear drop to
         // zero cover exactly that distance: v = 4 and distance = 3 give 1.5.
         this.phase = (byte)1;
         this.startVelocity = initialVelocity;
         this.peakVelocity = 0.0F;
         this.accelDistance = distance;
         this.accelDuration = 2.0F * distance / initialVelocity;
      } else {
         float coastDistance = distance - stopDistance;
         float coastTime = coastDistance / initialVelocity;
         // Holding initialVelocity and then braking fits within maxTime. For example, v = 4, accel
         // = 2, distance = 10 gives stopTime 2, stopDistance 4, coastTime 1.5, total 3.5.
         if (coastTime + stopTime < maxTime) {
            this.phase = (byte)2;
            this.startVelocity = initialVelocity;
            this.peakVelocity = initialVelocity;
            this.endVelocity = 0.0F;
            this.accelDuration = coastTime;
            this.decelDuration = stopTime;
            this.accelDistance = coastDistance;
            this.cruiseDistance = distance;
         } else {
            // Otherwise the motion ramps up first. This peak makes ramp distance (vp^2 - v^2)/(2a)
            // plus brake distance vp^2/(2a) equal the distance.
            float peak = (float)Math.sqrt((double)(initialVelocity * initialVelocity / 2.0F + accel * distance));
            float rampTime = (peak - initialVelocity) / accel;
            float brakeTime = peak / accel;
            if (peak < maxVelocity) {
               this.phase = (byte)2;
               this.startVelocity = initialVelocity;
               this.peakVelocity = peak;
               this.endVelocity = 0.0F;
               this.accelDuration = rampTime;
               this.decelDuration = brakeTime;
               this.accelDistance = (initialVelocity + peak) * rampTime / 2.0F;
               this.cruiseDistance = distance;
            } else {
               this.phase = (byte)3;
               this.startVelocity = initialVelocity;
               this.peakVelocity = maxVelocity;
               this.endVelocity = maxVelocity;
               // Capped at maxVelocity: decelDuration becomes the cruise time that covers what the
               // ramp and tail leave, and cruiseDistance marks where the tail begins.
               this.accelDuration = (maxVelocity - initialVelocity) / accel;
               this.tailDuration = maxVelocity / accel;
               this.accelDistance = (initialVelocity + maxVelocity) * this.accelDuration / 2.0F;
               float tailDistance = this.tailDuration * maxVelocity / 2.0F;
               this.decelDuration = (distance - this.accelDistance - tailDistance) / maxVelocity;
               this.cruiseDistance = distance - tailDistance;
               this.targetPosition = distance;
            }
         }
      }
   }

   /**
    * Walks the same segments as getInterpolation but returns velocity, which is zero after the
    * last segment of each phase.
    */
   public final float velocityAt(float time) {
      float rampTime = this.accelDuration;
      float from;
      if (time <= rampTime) {
         from = this.startVelocity;
         return (this.peakVelocity - from) * time / rampTime + from;
      } else if (this.phase == 1) {
         return 0.0F;
      } else {
         float elapsed = time - rampTime;
         float decelTime = this.decelDuration;
         if (elapsed < decelTime) {
            from = this.peakVelocity;
            return (this.endVelocity - from) * elapsed / decelTime + from;
         } else if (this.phase == 2) {
            return 0.0F;
         } else {
            float tailElapsed = elapsed - decelTime;
            float tailTime = this.tailDuration;
            // The tail falls linearly to zero: halfway through tailDuration, the velocity is
            // endVelocity / 2.
            return tailElapsed < tailTime ? this.endVelocity - tailElapsed * this.endVelocity / tailTime : 0.0F;
         }
      }
   }
}
