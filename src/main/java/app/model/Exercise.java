/*
 * Serializable value holder for one exercise; each duration is split into whole minutes and
 * seconds, which readers combine as minutes times 60 plus seconds.
 */
package app.model;

import java.io.Serializable;

/**
 * One exercise of a workout block: its sets and its work, rest and cool-down times.
 */
public class Exercise implements Serializable {
    public String name;
    public int sets;
    public int workMinutes;
    public int workSeconds;
    public int restMinutes;
    public int restSeconds;
    public int coolDownMinutes;
    public int coolDownSeconds;

    /**
     * Arguments follow the field order, and no range checks are made, so seconds above 59 or
     * negative counts are kept as given.
     */
    public Exercise(String name, int sets, int workMinutes, int workSeconds, int restMinutes, int restSeconds,
                    int coolDownMinutes, int coolDownSeconds) {
        this.name = name;
        this.sets = sets;
        this.workMinutes = workMinutes;
        this.workSeconds = workSeconds;
        this.restMinutes = restMinutes;
        this.restSeconds = restSeconds;
        this.coolDownMinutes = coolDownMinutes;
        this.coolDownSeconds = coolDownSeconds;
    }
}
