/*
 * Body of a Koin module. Given a Module, it registers four singletons in the root scope, each with
 * no qualifier and no secondary types: QuranReadingRepository, QuranRepository and the two
 * AlriroRepository types. Each definition's instance is built by its factory object on first
 * request and reused after that. QuranDbManager.copyBundledDb runs it on a new Module and loads
 * that module once the database files are replaced.
 */
package app.data4;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.registry.ScopeRegistry;

import app.di3.AlriroDefinitions;
import app.di3.QuranDefinition;
import app.di3.RepositoryDefinitions;
import app.di3.ServiceDefinitions;
import app.player.PlayerBundleHelper;

import app.repository.QuranReadingRepository;
import app.data2.QuranRepository;

/**
 * Koin module body that declares the Quran and alriro repositories as singletons.
 */
public final class QuranModuleDefinition implements Function1 {
   @Override
   public final Object invoke(Object o) {
      // The argument must be a Module; any other type fails here with a ClassCastException.
      Module module = (Module) o;
      QuranDefinition quranDefinition = new QuranDefinition(3);
      Qualifier rootScopeQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
      Kind kind = Kind.Singleton;
      List secondaryTypes = EmptyList.INSTANCE;
      BeanDefinition quranReadingDefinition = new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(QuranReadingRepository.class), null, quranDefinition, kind, secondaryTypes);
      // indexPrimaryType maps the repository type to its factory, so a later get for that type
      // returns this singleton.
      module.indexPrimaryType(new SingleInstanceFactory<>(quranReadingDefinition));
      RepositoryDefinitions repositoryDefinitions = new RepositoryDefinitions(3);
      BeanDefinition quranDefinitionBean = new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(QuranRepository.class), null, repositoryDefinitions, kind, secondaryTypes);
      module.indexPrimaryType(new SingleInstanceFactory<>(quranDefinitionBean));
      ServiceDefinitions serviceDefinitions = new ServiceDefinitions(3);
      BeanDefinition alriroReadingDefinition = new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(app.repository.AlriroRepository.class), null, serviceDefinitions, kind, secondaryTypes);
      module.indexPrimaryType(new SingleInstanceFactory<>(alriroReadingDefinition));
      AlriroDefinitions alriroDefinitions = new AlriroDefinitions(3);
      // The last definition is registered through PlayerBundleHelper.registerEntry rather than
      // indexPrimaryType. Its kind and scope match the other three.
      PlayerBundleHelper.registerEntry(new BeanDefinition<>(rootScopeQualifier, Reflection.getOrCreateKotlinClass(app.data2.AlriroRepository.class), null, alriroDefinitions, kind, secondaryTypes), module);
      // Unit is returned because the body runs only for its effect on the module.
      return Unit.INSTANCE;
   }
}
