/*
 * Holds one credit: role, character name, numeric person id and name, with getters only.
 */
package com.elneza.launcher.Trackplex.Models;

public class ModelCredits {
    String role;
    String character_name;
    int person_id;
    String name;

    /**
     * A void method, not a constructor: person_id stays 0 and the strings stay null until it runs.
     */
    public void ModelCredits(String role, String character_name, int person_id, String name) {
        this.role = role;
        this.character_name = character_name;
        this.person_id = person_id;
        this.name = name;
    }

    public String getRole() {
        return role;
    }

    public String getCharacter_name() {
        return character_name;
    }

    public int getPerson_id() {
        return person_id;
    }

    public String getName() {
        return name;
    }
}
