/*
 * Holds the measurements taken at one visit as an embeddable, so they are stored as columns of
 * Record's table. Each is an Integer: null means the value was not taken. None can hold a
 * fraction, so a temperature with decimals has to be rounded before it is set. Nothing checks
 * ranges, and the code gives no units.
 */
package com.oracle.medrec.model;

import java.io.Serializable;

import javax.persistence.Embeddable;

/**
 * The vital signs a physician takes at a visit.
 */
@Embeddable
public class VitalSigns implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer temperature;

	private Integer pulse;

	private Integer weight;

	private Integer height;

	private Integer systolicBloodPressure;

	private Integer diastolicBloodPressure;

	public Integer getTemperature() {
		return temperature;
	}

	public void setTemperature(Integer temperature) {
		this.temperature = temperature;
	}

	public Integer getPulse() {
		return pulse;
	}

	public void setPulse(Integer pulse) {
		this.pulse = pulse;
	}

	public Integer getWeight() {
		return weight;
	}

	public void setWeight(Integer weight) {
		this.weight = weight;
	}

	public Integer getHeight() {
		return height;
	}

	public void setHeight(Integer height) {
		this.height = height;
	}

	public Integer getSystolicBloodPressure() {
		return systolicBloodPressure;
	}

	public void setSystolicBloodPressure(Integer systolicBloodPressure) {
		this.systolicBloodPressure = systolicBloodPressure;
	}

	public Integer getDiastolicBloodPressure() {
		return diastolicBloodPressure;
	}

	public void setDiastolicBloodPressure(Integer diastolicBloodPressure) {
		this.diastolicBloodPressure = diastolicBloodPressure;
	}
}
