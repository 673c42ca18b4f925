/*
 * Parses the semicolon-separated resource dados.txt from this package into groups, siafi codes,
 * insumos, raw nutrient rows and the produtos prontos id. The first field of each line picks the
 * record kind, and lines of other kinds are skipped. A line may refer only to groups defined on
 * earlier lines, because lookups use the map filled so far. Each manager builds its own instance,
 * so objects and flags such as selecionado never carry over between calls.
 */
package cylaza.model.manager;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import cylaza_base.model.bean.GrupoProduto;
import cylaza_base.model.bean.Insumo;
import cylaza_base.model.bean.Siafi;

/**
 * The data file dados.txt, read anew by each manager call
 */
class Dados {

	Map<Integer, GrupoProduto> grupos = new LinkedHashMap<Integer, GrupoProduto>();
	List<Siafi> siafis = new ArrayList<Siafi>();
	List<Insumo> insumos = new ArrayList<Insumo>();
	List<String[]> nutrientes = new ArrayList<String[]>();
	/**
	 * Stays null when the file has no prontos line.
	 */
	Integer idProdutosProntos;

	Dados() {
		Scanner scanner = new Scanner(Dados.class.getResourceAsStream("dados.txt"), "UTF-8");
		while (scanner.hasNextLine()) {
			// split drops trailing empty fields, so a grupo line with an empty name has no
			// campos[3] and throws.
			String[] campos = scanner.nextLine().split(";");
			if (campos[0].equals("grupo")) {
				GrupoProduto grupo = new GrupoProduto();
				grupo.setIdGrupoProduto(Integer.valueOf(campos[1]));
				grupo.setNome(campos[3]);
				if (!campos[2].isEmpty()) {
					// The parent must be defined above; otherwise get returns null and the next
					// line throws.
					grupo.setGrupoPai(grupos.get(Integer.valueOf(campos[2])));
					grupo.getGrupoPai().getGrupoFilhos().add(grupo);
				}
				grupos.put(grupo.getIdGrupoProduto(), grupo);
			} else if (campos[0].equals("siafi")) {
				Siafi siafi = new Siafi();
				siafi.setCodigo(campos[1]);
				siafi.setGrupoProduto(grupos.get(Integer.valueOf(campos[2])));
				siafi.getGrupoProduto().setSiafi(siafi);
				siafis.add(siafi);
			} else if (campos[0].equals("prontos")) {
				idProdutosProntos = Integer.valueOf(campos[1]);
			} else if (campos[0].equals("insumo")) {
				Insumo insumo = new Insumo();
				insumo.setIdInsumo(Integer.valueOf(campos[1]));
				insumo.setGrupoProduto(grupos.get(Integer.valueOf(campos[2])));
				insumo.setNome(campos[3]);
				insumos.add(insumo);
			} else if (campos[0].equals("nutriente")) {
				nutrientes.add(campos);
			}
		}
		scanner.close();
	}

	/**
	 * Case-insensitive substring test: Arroz parboilizado contains ARROZ, and an empty keyword
	 * matches every name.
	 */
	static boolean contem(String nome, String keyword) {
		return nome.toLowerCase().contains(keyword.toLowerCase());
	}
}
