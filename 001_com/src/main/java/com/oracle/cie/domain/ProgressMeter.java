/*
 * Estimates progress inside one sub-range of a progress bar by comparing elapsed wall-clock time
 * with an expected duration, and holds at 95% of the range once that point is reached.
 */
package com.oracle.cie.domain;

public class ProgressMeter {
  
  private final float PAUSE_TRIGGER_PERCENTAGE= 0.95f;

  private final int rangeStart;
  private final int rangeEnd;
  private final long startTime_ms;
  private final long estimatedTime_ms;
  private final int pauseTriggerPoint;
  private boolean pauseTriggered = false;
  
  /**
   * Fields are set before validation; a negative start, an end not above start, or a negative
   * estimate throws IllegalArgumentException.
   */
  public ProgressMeter(int start, int end, int estimatedTimeInms) {
    this.rangeStart=start;
    this.rangeEnd=end;
    this.estimatedTime_ms=estimatedTimeInms;
    this.startTime_ms=System.currentTimeMillis();
    
    if (start <0) {
      throw new IllegalArgumentException("start cannot be "+start );
    }

    if (end < 0 || end <= start) {
      throw new IllegalArgumentException("end cannot be "+end );
    }

    if (estimatedTimeInms <0) {
      throw new IllegalArgumentException("estimatedTimeInms cannot be "+estimatedTimeInms+" ms." );
    }
    
    // Offset into the range where progress stops; for start 10 and end 50 it is (int)(40 * 0.95) =
    // 38, so the meter holds at 48.
    this.pauseTriggerPoint=(int)((rangeEnd-rangeStart)* PAUSE_TRIGGER_PERCENTAGE);
  }
  
  public int getRangeStart() {
    return rangeStart;
  }

  public int getRangeEnd() {
    return rangeEnd;
  }
  
  /**
   * Get the correspond progress percentage against the whole progress bar.
   * @return int
   */
  public int tick() {
    // Once paused, the meter keeps returning the hold value and does not read the clock again.
    if (pauseTriggered)
      return this.rangeStart+pauseTriggerPoint;
    long timeElapsed=System.currentTimeMillis()-startTime_ms;
    float progress=(((float)(rangeEnd-rangeStart)) *timeElapsed) / estimatedTime_ms;
    // A zero estimate pauses at once instead of using the division result; for example, with
    // 10..50, 2000 ms estimated and 1000 ms elapsed, progress is 20 and tick returns 30.
    if (estimatedTime_ms == 0 || progress>=pauseTriggerPoint) {
      pauseTriggered=true;
      return this.rangeStart+pauseTriggerPoint;
    }
    
    return (int)Math.floor(rangeStart+progress);
  }
  
  public String toString() {
    return "ProgressMeter start= "+rangeStart+", end= "+rangeEnd+", estimatedTimeInms= "+estimatedTime_ms+
           ", pauseTriggerPoint= "+pauseTriggerPoint+", pauseTriggered= "+pauseTriggered;
  }
}
