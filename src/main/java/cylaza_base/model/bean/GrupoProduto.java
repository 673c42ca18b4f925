/*
 * Node of the product group tree, with a parent link, an ordered set of children, an optional
 * siafi and a selecionado flag that SiafiManager's search writes. Equality and hash use only the
 * id, so the id must be set before a group enters a set or is compared.
 */
package cylaza_base.model.bean;

import java.util.LinkedHashSet;
import java.util.Set;

public class GrupoProduto {

	private Integer idGrupoProduto;
	private String nome;
	private GrupoProduto grupoPai;
	private Set<GrupoProduto> grupoFilhos = new LinkedHashSet<GrupoProduto>();
	private Siafi siafi;
	/**
	 * Search state only: each search over a tree overwrites it on every node it visits.
	 */
	private boolean selecionado;

	public Integer getIdGrupoProduto() {
		return idGrupoProduto;
	}

	public void setIdGrupoProduto(Integer idGrupoProduto) {
		this.idGrupoProduto = idGrupoProduto;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public GrupoProduto getGrupoPai() {
		return grupoPai;
	}

	public void setGrupoPai(GrupoProduto grupoPai) {
		this.grupoPai = grupoPai;
	}

	/**
	 * Returns the live set; Dados links children by adding to it.
	 */
	public Set<GrupoProduto> getGrupoFilhos() {
		return grupoFilhos;
	}

	public Siafi getSiafi() {
		return siafi;
	}

	public void setSiafi(Siafi siafi) {
		this.siafi = siafi;
	}

	public boolean isSelecionado() {
		return selecionado;
	}

	public void setSelecionado(boolean selecionado) {
		this.selecionado = selecionado;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof GrupoProduto && idGrupoProduto.equals(((GrupoProduto) obj).idGrupoProduto);
	}

	@Override
	public int hashCode() {
		return idGrupoProduto.hashCode();
	}
}
