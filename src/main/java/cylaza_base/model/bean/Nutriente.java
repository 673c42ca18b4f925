/*
 * Holds just a nutrient's name, such as Carboidratos in the nutrition test.
 */
package cylaza_base.model.bean;

public class Nutriente {

	private String nutriente;

	public String getNutriente() {
		return nutriente;
	}

	public void setNutriente(String nutriente) {
		this.nutriente = nutriente;
	}
}
