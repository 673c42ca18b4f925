/*
 * Tapestry component that shows a nutrition table split into significant and insignificant
 * nutrients, both read from the required tabelaNutricional parameter. Two getters build grid
 * models for NutrientePreparacao rows. Each clears every auto-detected property, then adds only
 * the chosen columns, so the grid shows just those. isEmpty checks both lists, and
 * getInsignificants joins the insignificant names into one localized line of text.
 */
package cylaza.web.components.preparacao;

import java.util.List;

import org.apache.tapestry.Block;
import org.apache.tapestry.ComponentResources;
import org.apache.tapestry.PropertyConduit;
import org.apache.tapestry.annotations.Id;
import org.apache.tapestry.annotations.Parameter;
import org.apache.tapestry.beaneditor.BeanModel;
import org.apache.tapestry.ioc.annotations.Inject;
import org.apache.tapestry.services.BeanModelSource;
import org.apache.tapestry.services.PropertyConduitSource;

import cylaza_base.model.bean.NutrientePreparacao;
import cylaza_base.model.bean.TabelaNutricional;

public class ExibeTabelaNutricional {

    /**
     * Required, and every list getter and isEmpty dereference it on each call.
     */
    @Parameter(name = "tabelaNutricional", required = true)
    private TabelaNutricional tabelaNutricional;

    @Inject
    @Id("emptyBlock")
    private Block emptyBlock;

    @Inject
    private BeanModelSource beanModelSource;

    @Inject
    private ComponentResources resources;

    @Inject
    private PropertyConduitSource propertyConduitSource;

    private String insignificants;

    public TabelaNutricional getTabelaNutricional() {
        return tabelaNutricional;
    }

    public void setTabelaNutricional(TabelaNutricional tabelaNutricional) {
        this.tabelaNutricional = tabelaNutricional;
    }

    public Block getEmptyBlock() {
        return emptyBlock;
    }

    public void setEmptyBlock(Block emptyBlock) {
        this.emptyBlock = emptyBlock;
    }

    public BeanModel getNutrienteSignificanteModel() {

        BeanModel model = beanModelSource.create(NutrientePreparacao.class, false, resources);

        List<String> propertyNames = model.getPropertyNames();

        // Removing all discovered properties leaves an empty model, so only the columns added
        // below appear, in the order they are added.
        model.remove(propertyNames.toArray(new String[propertyNames.size()]));

        // Reads the nested path nutriente.nutriente and exposes it as the column "nomeNutriente",
        // a name the bean itself need not have.
        PropertyConduit nutrienteConduit = propertyConduitSource.create(NutrientePreparacao.class,
                "nutriente.nutriente");

        // All three columns here are made unsortable, while the insignificant model leaves its
        // single column's sortability as the model created it.
        model.add("nomeNutriente", nutrienteConduit).sortable(false);
        model.add("quantidadePerCapita").sortable(false);
        model.add("porcentagemValorDiario").sortable(false);

        return model;
    }

    public BeanModel getNutrienteInsignificanteModel() {

        BeanModel model = beanModelSource.create(NutrientePreparacao.class, false, resources);

        List<String> propertyNames = model.getPropertyNames();

        model.remove(propertyNames.toArray(new String[propertyNames.size()]));

        PropertyConduit nutrienteConduit = propertyConduitSource.create(NutrientePreparacao.class,
                "nutriente.nutriente");

        model.add("nomeNutriente", nutrienteConduit);

        return model;
    }

    public List<NutrientePreparacao> getSignificantes() {
        return tabelaNutricional.getSignificantes();
    }

    public List<NutrientePreparacao> getInsignificantes() {
        return tabelaNutricional.getInsignificantes();
    }

    public boolean isEmpty() {
        return getInsignificantes().isEmpty() && getSignificantes().isEmpty();
    }

    /**
     * For nutrients "Ferro" and "Zinco" the loop builds "Ferro, Zinco, ", which is trimmed to
     * "Ferro, Zinco". With no nutrients the result is the message plus a trailing space.
     */
    public String getInsignificants() {
        String names = "";
        for (NutrientePreparacao n: getInsignificantes()) {
            names += n.getNutriente().getNutriente() + ", ";
        }
        // drop the trailing ", " separator, if any
        if (names.length() >= 2) {
            names = names.substring(0, names.length() - 2);
        }
        // The text is cached in the field as well as returned, and it is rebuilt on every call.
        insignificants = resources.getMessages().get("tabela-insignificante") + " " + names;
        return insignificants;
    }
}
