/*
 * Pairs a code with a group; Dados also links the group back to it, and SiafiManager searches from
 * this group downward.
 */
package cylaza_base.model.bean;

public class Siafi {

	private String codigo;
	private GrupoProduto grupoProduto;

	public String getCodigo() {
		return codigo;
	}

	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}

	public GrupoProduto getGrupoProduto() {
		return grupoProduto;
	}

	public void setGrupoProduto(GrupoProduto grupoProduto) {
		this.grupoProduto = grupoProduto;
	}
}
