/*
 * Supplies an AddressDbRepo by asking AddressCartModule for one on every get() call. It needs no
 * other dependency, keeps no cached instance and rejects a null result.
 */
package app.di7;

import com.telterio.address.data.repository.AddressDbRepo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AddressDbRepoFactory implements Factory<AddressDbRepo> {
  private final AddressCartModule module;

  public AddressDbRepoFactory(AddressCartModule module) {
    this.module = module;
  }

  @Override
  public AddressDbRepo get() {
    // Each call asks the module again, and nothing is stored between calls.
    return provideAddressDbRepo(module);
  }

  public static AddressDbRepoFactory create(AddressCartModule module) {
    return new AddressDbRepoFactory(module);
  }

  public static AddressDbRepo provideAddressDbRepo(AddressCartModule instance) {
    // If the module method returns null, a NullPointerException is thrown here instead of a null
    // reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideAddressDbRepo());
  }
}
