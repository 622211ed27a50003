package com.oracle.cie.was.util;

/**
 * This class provides approximate progress of a series of work.
 * The total work has a progress range and estimated time in
 * milliseconds. As the work progresses, the progress meter reports
 * the progress based on the elapsed time versus the estimated time.
 * If the progress reaches a high percentage (>= 95% of the range),
 * then the progress will pause at that point.
 * 
 *
 */
public class ProgressMeter {
	
	/**
	 * This is a fraction of the range, not a percent. With a range 100 wide, 0.95 pauses the meter
	 * 95 units past the start.
	 */
	private final float PAUSE_TRIGGER_PERCENTAGE = 0.95f;
	
	private final int rangeStart;
	private final int rangeEnd;
	private final long startTime_ms;
	private final long estimatedTime_ms;
	private final int pauseTriggerPoint;
	
	private boolean pauseTriggered = false;

	/**
	 * Create a new progress meter starting at "start"
	 * and ending at "end" in the user interface, using the
	 * estimated time to complete.
	 * 
	 * @param start
	 * @param end
	 * @param estimatedTimeInms
	 */
	public ProgressMeter(int start, int end, int estimatedTimeInms) {
		rangeStart = start;
		rangeEnd = end;
		estimatedTime_ms = estimatedTimeInms;
		startTime_ms = System.currentTimeMillis();
		if (start < 0) {
			throw new IllegalArgumentException("start cannot be "+start);
		}
		if (end < 0 || end <= start) {
			throw new IllegalArgumentException("end cannot be "+end);
		}
		if (estimatedTimeInms < 0) {
			throw new IllegalArgumentException("estimatedTimeInms cannot be "+estimatedTimeInms+" ms.");
		}
		// This is an offset from rangeStart, truncated to int. For example, start 10 and end 110
		// give 95, so the pause shows at 105.
		pauseTriggerPoint = (int)((rangeEnd-rangeStart)*PAUSE_TRIGGER_PERCENTAGE);
	}
	
	public int getRangeStart() {
		return rangeStart;
	}
	
	public int getRangeEnd() {
		return rangeEnd;
	}
	
	/**
	 * To be called at an interval, the meter will return
	 * the current progress within the range.
	 * 
	 * @return float
	 */
	public float tick() {
		// Once paused, the meter returns the pause point on every later call and never advances
		// again.
		if (pauseTriggered) {
			return (float)rangeStart+pauseTriggerPoint;
		}
		long timeElapsed = System.currentTimeMillis()-startTime_ms;
		// The elapsed share of the estimate is scaled to the range width. For example, 1000 ms of
		// a 2000 ms estimate over width 100 gives 50.
		float progress = timeElapsed*(float)(rangeEnd-rangeStart)/(float)estimatedTime_ms;
		if (estimatedTime_ms == 0 || progress >= pauseTriggerPoint) {
			pauseTriggered = true;
			return (float)rangeStart+pauseTriggerPoint;
		} else {
			return (float)rangeStart+progress;
		}
	}
	
	@Override
	public String toString() {
		return "ProgressMeter start= "+rangeStart+", end= "+rangeEnd+", estimatedTimeInms= "+estimatedTime_ms+", pauseTriggerPoint= "+pauseTriggerPoint+", "+"pauseTriggered= "+pauseTriggered;
	}
}
