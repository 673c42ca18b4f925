/*
 * Tapestry IoC module that registers the four managers as services tagged with the Naming marker,
 * which the pages' @Inject @Naming fields select. Because each class is bound to itself, the
 * container builds it through its own constructor.
 */
package cylaza.web.services;

import br.com.dextra.tapestry.util.Naming;

import org.apache.tapestry.ioc.ServiceBinder;

import cylaza.model.manager.GrupoProdutoManager;
import cylaza.model.manager.InsumoManager;
import cylaza.model.manager.PreparacaoManager;
import cylaza.model.manager.SiafiManager;

public class AppModule {

	public static void bind(ServiceBinder binder) {
		binder.bind(GrupoProdutoManager.class).withMarker(Naming.class);
		binder.bind(SiafiManager.class).withMarker(Naming.class);
		binder.bind(InsumoManager.class).withMarker(Naming.class);
		binder.bind(PreparacaoManager.class).withMarker(Naming.class);
	}
}
