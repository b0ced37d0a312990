/*
 * Defines the fixed set of achievements, each with a display title, a description shown to the
 * player and an experience reward; the private constructor sets all three once and the getters
 * only read them back.
 */
package de.RenneLio.CritGames.Enum;

public enum Erfolge {
	FIRSTJOIN("Willkommen", "Willkommen aufm Server", 25),
	FIRSTCHAT("Soziales Leben", "Du beginst dein Soziales Leben", 10),
	FIRSTMOVE("Sport", "Du beginst dein Abenteuer in CritGames", 50),
	FIRSTNIGHT("Schlaf", "Du hast deine erste nacht überstanden", 100),
	FIRSTDEATH("Der Tot", "Du bist das erste mal gestorben", 5),

	FIRSTDROP("Teilen", "Du hast das erste mal etwas fallen gelassen", 25),
	TRADER("Trader", "Du bist wie ein Villager", 150),

	EHRENSPIELER("Ehre", "Du bist jemand von Ehre", 150),
	SOZIALERCHATTER("Soziales Land", "Du bist jemand vom Sozialem Land", 170);
	
	
	/**
	 * Display title; getName returns this, not the constant identifier that Enum.name() gives.
	 */
	String name;
	String text;
	/**
	 * Experience reward; the values declared above run from 5 to 170.
	 */
	int exp;
	
	private Erfolge(String name, String text, int exp) {
		this.name = name;
		this.text = text;
		this.exp = exp;
	}


	public String getName() {
		return name;
	}

	public String getText() {
		return text;
	}

	public int getExp() {
		return exp;
	}
	
	
}
