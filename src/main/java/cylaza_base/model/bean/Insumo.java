/*
 * A product item with an id, a name and the group it is filed under; InsumoManager filters on the
 * group's id and on the name, so both must be set.
 */
package cylaza_base.model.bean;

public class Insumo {

	private Integer idInsumo;
	private String nome;
	private GrupoProduto grupoProduto;

	public Integer getIdInsumo() {
		return idInsumo;
	}

	public void setIdInsumo(Integer idInsumo) {
		this.idInsumo = idInsumo;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public GrupoProduto getGrupoProduto() {
		return grupoProduto;
	}

	public void setGrupoProduto(GrupoProduto grupoProduto) {
		this.grupoProduto = grupoProduto;
	}
}
