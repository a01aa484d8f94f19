// The whiten-fix brush's colour filter (TrimmingColorFilter loads it): the photo mixed toward the
// brush colour by the intensity, toward white while whitening.
precision mediump float;

varying vec2 textureCoordinate;
uniform sampler2D inputImageTexture;
uniform vec4 effectColor;
uniform float intensity;
uniform int whitening;

void main()
{
    vec4 color = texture2D(inputImageTexture, textureCoordinate);
    vec3 target = whitening == 1 ? vec3(1.0) : effectColor.rgb;
    gl_FragColor = vec4(mix(color.rgb, target, intensity * effectColor.a), color.a);
}
