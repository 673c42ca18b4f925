package cylaza.model.manager;

import cylaza_base.model.bean.GrupoProduto;

public class GrupoProdutoManager {

	public GrupoProduto findById(Integer id) {
		return new Dados().grupos.get(id);
	}

	/**
	 * The root group whose children hold the ready products
	 */
	public GrupoProduto findPaiProdutosProntos() {
		Dados dados = new Dados();
		// Null when no prontos row was read or its id names no group.
		return dados.grupos.get(dados.idProdutosProntos);
	}
}
