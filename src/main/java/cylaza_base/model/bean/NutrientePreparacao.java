/*
 * One row of a nutrition table: the nutrient plus its per-capita amount and percent daily value,
 * both parsed by PreparacaoManager with Double.valueOf.
 */
package cylaza_base.model.bean;

public class NutrientePreparacao {

	private Nutriente nutriente;
	/**
	 * Rendered through Double's text form, which always shows a decimal point, as in 45.0.
	 */
	private Double quantidadePerCapita;
	private Double porcentagemValorDiario;

	public Nutriente getNutriente() {
		return nutriente;
	}

	public void setNutriente(Nutriente nutriente) {
		this.nutriente = nutriente;
	}

	public Double getQuantidadePerCapita() {
		return quantidadePerCapita;
	}

	public void setQuantidadePerCapita(Double quantidadePerCapita) {
		this.quantidadePerCapita = quantidadePerCapita;
	}

	public Double getPorcentagemValorDiario() {
		return porcentagemValorDiario;
	}

	public void setPorcentagemValorDiario(Double porcentagemValorDiario) {
		this.porcentagemValorDiario = porcentagemValorDiario;
	}
}
