package clubs.zerotwo.com.miclubapp.wrappers.pasalapagina;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The information of the pasalapagina module.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PasalapaginaInfo {
}
